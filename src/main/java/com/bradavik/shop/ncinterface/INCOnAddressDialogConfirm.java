/*
 * Callback that delivers the province, city and district picked in an address dialog.
 */
package com.bradavik.shop.ncinterface;

public interface INCOnAddressDialogConfirm {
	public void onAddressDialogConfirm(String province,String city,String district);
}
