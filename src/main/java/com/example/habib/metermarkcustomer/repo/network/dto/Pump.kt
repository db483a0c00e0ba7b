/*
 * One pump: its name, its MQTT key and the status text the dashboard shows.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class Pump(val pumpName: String, val mqttKey: String, val status: String)
