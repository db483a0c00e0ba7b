/*
 * The production report reply, which the tabs read only through the NRWReport interface.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class NRWProductionDTO(
    override val code: String,
    override val message: String,
    override val reportList: List<NRWReportRow>
) : NRWReport
