/*
 * Carries one water tank's name, mqttKey, limits, length and current value as read-only
 * properties.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

/**
 * As a data class, equals, hashCode, toString and copy use all six constructor properties.
 */
data class WaterTank(val tankName:String,
                     val mqttKey:String,
                     val lowerLimit:Double,
                     val tankLength:Double,
                     val upperLimit:Double,
                     val current:Double
)
