/*
 * One stock item: its name, its unit and the closing quantity that ClosingStockAdapter shows.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

data class ClosingStockDTO(val itemName: String, val unit: String, val closingQuantity: Double)
