/*
 * Callback invoked with the identifier string of an item to delete.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnDel {
	public void onDel(String No);
}
