/*
 * Mutable data class pairing an image id string with its URL.
 */
package com.bellenia.cxmfinancialriskcontrol.bean

data class NetworkImageBean(
    var id: String,
    var url: String
)
