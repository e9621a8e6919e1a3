/*
 * Callback that reports a changed string result to its listener.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnStringModify {
	public void onModify(String result);
}
