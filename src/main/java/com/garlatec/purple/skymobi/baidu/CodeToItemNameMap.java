/*
 * Lookup from zero-padded three-digit code strings to item names, filled once in the constructor
 * with the same fifteen pairs that ItemNameToCodeMap holds reversed.
 */
package com.garlatec.purple.skymobi.baidu;

import java.util.HashMap;

final class CodeToItemNameMap extends HashMap {
	 /**
	  * Keys are exact strings, so "001" matches but "1" does not.
	  */
	 CodeToItemNameMap() {
		put("001", "StandardCurrencyA");
		put("002", "StandardCurrencyB");
		put("003", "StandardCurrencyC");
		put("004", "StandardCurrencyD");
		put("005", "PremiumCurrencyA");
		put("006", "PremiumCurrencyB");
		put("007", "PremiumCurrencyC");
		put("008", "PremiumCurrencyD");
		put("009", "MonsterTruck");
		put("010", "Euro");
		put("011", "Muscle");
		put("012", "Moon");
		put("013", "DisableAds");
		put("014", "StarterPackEx");
		put("015", "WKPack");
	}
}
