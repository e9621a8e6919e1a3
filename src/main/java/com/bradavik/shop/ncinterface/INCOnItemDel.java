/*
 * Delete callback carrying both the item's identifier and its list position.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnItemDel{
	public void onDel(String No,int Position);
}
