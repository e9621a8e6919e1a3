/*
 * Callback that reports a changed integer value to its listener.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnNumModify {
	public void onModify(int num);
}
