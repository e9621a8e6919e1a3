/*
 * Callback with no arguments, fired when a dialog is confirmed.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnDialogConfirm {
	public void onDialogConfirm();
}
