/*
 * The fiscal-year reply: the server's code and message, and its list of years.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class FiscalYearDTO(val code: String, val message: String, val ficalDetailList: List<FicalDetail>)
