/*
 * Lets one fragment show any of the three NRW replies through a single shared interface.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * What the three NRW analysis reports share: the server's code ("1" on success), its message and
 * one row per source, zone or consumer category.
 */
interface NRWReport {
    val code: String
    val message: String
    val reportList: List<NRWReportRow>
}

/**
 * One report line, shown on screen as name: quantity.
 */
data class NRWReportRow(val name: String, val quantity: Double)
