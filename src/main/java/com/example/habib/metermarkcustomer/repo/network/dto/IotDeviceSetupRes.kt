/*
 * One device's setup reply: its code and its tanks, pumps, borewells and MQTT parameters.
 */
package com.example.habib.metermarkcustomer.repo.network.dto

data class IotDeviceSetupRes(
    val deviceCode: String,
    val tankList: List<WaterTank>,
    val pumpList: List<Pump>,
    val borewellList: List<Borewell>,
    val mqttParamList: List<MqttParam>
)
