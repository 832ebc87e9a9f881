/*
 * Mutable data class pairing a week name with its id string.
 */
package com.bellenia.cxmfinancialriskcontrol.bean

data class WeekBean(
    var weekName: String,
    var weekId: String) {
}
