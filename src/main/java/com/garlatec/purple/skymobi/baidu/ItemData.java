/*
 * Holds three pairs of lookup tables, one pair each for the mm, woShop and egame channels, mapping
 * item ids to channel paycodes and back. Each getter returns the stored value as a String, or an
 * empty string when the key is absent.
 */
package com.garlatec.purple.skymobi.baidu;

import java.util.Map;

public class ItemData {
	
	/**
	 * The maps are raw Map types, so each getter casts the value to String, and a non-String value
	 * would throw ClassCastException.
	 */
	public static final Map mm_ItemPaycodeMap = new ItemNameToSkuMap();
	public static final Map mm_PaycodeItemMap = new SkuToItemNameMap();
	public static final Map woShop_ItemPaycodeMap = new ItemNameToCodeMap();
	public static final Map woShop_PaycodeItemMap = new CodeToItemNameMap();
	public static final Map egame_ItemPaycodeMap = new ItemNameToEgameIdMap();
	public static final Map egame_PaycodeItemMap = new EgameIdToItemNameMap();

	public static String mm_GetItemIdByPaycode(String paycode) {
		String itemId = "";
		// containsKey guards the lookup, so an unknown paycode yields "" rather than null; a key
		// present with a null value still returns null.
		if (mm_PaycodeItemMap.containsKey(paycode)) {
			itemId = (String) mm_PaycodeItemMap.get(paycode);

		}
		return itemId;
	}

	public static String mm_GetPaycodeByItemId(String itemid) {
		String paycode = "";
		if (mm_ItemPaycodeMap.containsKey(itemid)) {
			paycode = (String) mm_ItemPaycodeMap.get(itemid);

		}
		return paycode;
	}

	public static String wo_GetItemIdByPaycode(String paycode) {
		String itemId = "";
		if (woShop_PaycodeItemMap.containsKey(paycode)) {
			itemId = (String) woShop_PaycodeItemMap.get(paycode);

		}
		return itemId;
	}

	public static String wo_GetPaycodeByItemId(String itemid) {
		String paycode = "";
		if (woShop_ItemPaycodeMap.containsKey(itemid)) {
			paycode = (String) woShop_ItemPaycodeMap.get(itemid);

		}
		return paycode;
	}

	public static String egame_GetItemIdByPaycode(String paycode) {
		String itemId = "";
		if (egame_PaycodeItemMap.containsKey(paycode)) {
			itemId = (String) egame_PaycodeItemMap.get(paycode);

		}
		return itemId;
	}

	public static String egame_GetPaycodeByItemId(String itemid) {
		String paycode = "";
		if (egame_ItemPaycodeMap.containsKey(itemid)) {
			paycode = (String) egame_ItemPaycodeMap.get(itemid);

		}
		return paycode;
	}

}
