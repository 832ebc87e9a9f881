/*
 * Mutable data class grouping four car text fields, including the VIN.
 */
package com.bellenia.cxmfinancialriskcontrol.bean

data class CarBean(
    var carNo: String,
    var brand: String,
    var carColor: String,
    var VIN: String
)
