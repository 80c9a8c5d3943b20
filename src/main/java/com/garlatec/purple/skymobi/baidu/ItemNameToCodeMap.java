/*
 * Lookup from item names to zero-padded three-digit code strings, the inverse of
 * CodeToItemNameMap; names are case-sensitive keys, and an unknown name makes get return null.
 */
package com.garlatec.purple.skymobi.baidu;

import java.util.HashMap;

final class ItemNameToCodeMap extends HashMap {
	 ItemNameToCodeMap() {
		put("StandardCurrencyA", "001");
		put("StandardCurrencyB", "002");
		put("StandardCurrencyC", "003");
		put("StandardCurrencyD", "004");
		put("PremiumCurrencyA", "005");
		put("PremiumCurrencyB", "006");
		put("PremiumCurrencyC", "007");
		put("PremiumCurrencyD", "008");
		put("MonsterTruck", "009");
		put("Euro", "010");
		put("Muscle", "011");
		put("Moon", "012");
		put("DisableAds", "013");
		put("StarterPackEx", "014");
		put("WKPack", "015");
	}
}
