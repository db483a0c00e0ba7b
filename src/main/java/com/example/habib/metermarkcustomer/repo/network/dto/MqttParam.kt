/*
 * One MQTT parameter: its display name, its key and its current value as text.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class MqttParam(val paramName: String, val paramKey: String, val value: String)
