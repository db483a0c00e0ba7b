/*
 * One borewell from the device setup: its name, MQTT key, sensor position and current level.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Borewell(
    val borewellName: String,
    val mqttKey: String,
    val sensorPosition: Double,
    val currentLevel: Double
)
