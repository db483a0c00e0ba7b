/*
 * Builds one MQTT 5 client the first time the object is used, with a fresh random identifier for
 * each process. Building does not connect, so callers must connect before using it.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import java.util.UUID

/**
 * The one MQTT 5 client of the app, for the broker beside the tariff API (plain TCP).
 */
object MqttMain {
    val client: Mqtt5Client = MqttClient.builder()
        .useMqttVersion5()
        .identifier("metermark-" + UUID.randomUUID())
        .serverHost("tariff-api.example")
        .serverPort(1883)
        .build()
}
