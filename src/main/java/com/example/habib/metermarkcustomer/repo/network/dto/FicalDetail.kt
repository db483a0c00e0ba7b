/*
 * One fiscal year: its id goes into report requests, and its name is shown in the picker.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class FicalDetail(val id: Int, val name: String)
