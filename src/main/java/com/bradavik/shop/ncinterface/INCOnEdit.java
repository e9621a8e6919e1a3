/*
 * Callback that passes the identifier string of an item to edit.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnEdit {
	public void onEdit(String No);
}
