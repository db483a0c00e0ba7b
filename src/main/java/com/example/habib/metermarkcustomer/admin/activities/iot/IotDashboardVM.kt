/*
 * Loads an IoT device setup from the repository, publishes its tanks, pumps, borewells and extra
 * parameters as state flows, then keeps those lists current from live MQTT messages. Control runs
 * in a fixed order: the setup fetch sets the device code, a blocking connect follows, and only a
 * connected client subscribes to that code as its topic. A receive loop then parses each JSON
 * payload and copies the readings into items by their keys. The loading and error flows report
 * setup failures and the arrival of the first message, and clearing the view model disconnects the
 * client.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.MqttMain
import com.example.habib.metermarkcustomer.repo.network.dto.Borewell
import com.example.habib.metermarkcustomer.repo.network.dto.MqttParam
import com.example.habib.metermarkcustomer.repo.network.dto.Pump
import com.example.habib.metermarkcustomer.repo.network.dto.WaterTank
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.exceptions.ConnectionClosedException
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException
import com.hivemq.client.mqtt.exceptions.MqttClientStateException
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5ConnAckException
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.Optional
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class IotDashboardVM @Inject constructor(
    private val ioTReportsRepo: IoTReportsRepo,
) : ViewModel() {

    /**
     * Blocking view of the client, so connect, subscribe and receive each hold their thread; the
     * suspend functions move them onto Dispatchers.Default.
     */
    private val mqttClient = MqttMain.client.toBlocking()
    /**
     * Replaced by the setup response before any subscription, where it serves as the topic filter.
     */
    private var deviceCode = "GPA"
    /**
     * Written only by tryConnection and read right after to decide whether to subscribe.
     */
    private var deviceConnected = false

    private val _waterTanks = MutableStateFlow<List<WaterTank>>(listOf())
    val waterTanks = _waterTanks.asStateFlow()

    private val _pumpList = MutableStateFlow<List<Pump>>(listOf())
    val pumpList = _pumpList.asStateFlow()

    private val _boreWells = MutableStateFlow<List<Borewell>>(listOf())
    val boreWells = _boreWells.asStateFlow()

    private val _otherParams = MutableStateFlow<List<MqttParam>>(listOf())
    val otherParams = _otherParams.asStateFlow()

    /**
     * Starts true so the screen shows progress from creation until an error or a live message.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    /**
     * Runs once per view model instance.
     */
    init {
        fetchDeviceSetup()
    }

    private fun fetchDeviceSetup() {
        viewModelScope.launch {
            _loading.value = true
            val response = ioTReportsRepo.getIoTDeviceSetup()
            // On either error loading ends with the error shown, and no connection is attempted.
            when (response) {
                is ApiResult.GenericError -> { _error.value = response.error ?: "Something wrong"; _loading.value = false }
                ApiResult.NetworkError -> { _error.value = "Network Error"; _loading.value = false }
                is ApiResult.Success -> {
                    deviceCode = response.data.deviceCode
                    _waterTanks.value = response.data.tankList
                    _pumpList.value = response.data.pumpList
                    _boreWells.value = response.data.borewellList
                    _otherParams.value = response.data.mqttParamList
                    // Suspends this coroutine for as long as the receive loop runs, so the
                    // launched job lasts until viewModelScope is cancelled.
                    tryConnection()
                }
            }
        }
    }

    private suspend fun tryConnection() = withContext(Dispatchers.Default) {
        try {
            // send blocks until the broker acknowledges or one of the caught exceptions is thrown.
            mqttClient.connectWith()
                .simpleAuth()
                .username("MQTT_USERNAME")
                .password("MQTT_PASSWORD".toByteArray())
                .applySimpleAuth()
                .send()

            deviceConnected = true
        } catch (e: ConnectionFailedException) {
            e.printStackTrace()
            deviceConnected = false
            println("Failed to connect")
        } catch (e: ConnectionClosedException) {
            e.printStackTrace()
            deviceConnected = false
            println("Connection interrupted")
        } catch (e: Mqtt5ConnAckException) {
            e.printStackTrace()
            deviceConnected = false
            println("Possible credentials error")
        } catch (e: MqttClientStateException) {
            e.printStackTrace()
            deviceConnected = true
            println("Already connected")
        }
        // On a failed connect nothing subscribes and no live data arrives.
        if (deviceConnected) subscribeToDevice()
    }


    private suspend fun subscribeToDevice() = withContext(Dispatchers.Default) {
        // Taken before subscribing so that messages arriving right after the subscription are not
        // missed.
        val publishes = mqttClient.publishes(MqttGlobalPublishFilter.ALL)
        // At-most-once delivery: a dropped message is not resent, and the lists keep their older
        // values.
        mqttClient.subscribeWith()
            .topicFilter(deviceCode)
            .qos(MqttQos.AT_MOST_ONCE)
            .send()

        // Poll incoming messages until the scope is cancelled
        while (isActive) {
            try {
                // Waits up to one minute and returns an empty Optional on timeout, so isActive is
                // checked again at least once a minute.
                val dataIn: Optional<Mqtt5Publish> = publishes.receive(1, TimeUnit.MINUTES)
                dataIn.ifPresent { data ->
                    val dataString = String(data.payloadAsBytes, Charset.forName("UTF-8"))
                    println(dataString)
                    updateDataFromMqtt(dataString)
                }
            } catch (ex: Exception) {
                // Any failure, including a payload that is not a JSON object, is printed and the
                // loop continues with the next message.
                ex.printStackTrace()
            }
        }

        // Reached only once the scope is no longer active, where yield throws
        // CancellationException.
        yield()
    }

    /**
     * Runs on the Default dispatcher inside the receive loop, so any parse exception thrown here
     * is caught there.
     */
    private fun updateDataFromMqtt(data: String) {
        val mqttData = JsonParser.parseString(data).asJsonObject
        // After a setup that loads, loading ends only with the first live message.
        _loading.value = false

        // A non-numeric reading falls back to zero. For example, "12.5" becomes 12.5 and "n/a"
        // becomes 0.0. A key that the message lacks or holds null for keeps its last value.
        _waterTanks.value = _waterTanks.value.map {
            it.copy(
                current = mqttData.reading(it.mqttKey)?.let { v -> v.toDoubleOrNull() ?: 0.0 } ?: it.current,
            )
        }

        // Borewell levels follow the same fallback rules as tank readings.
        _boreWells.value = _boreWells.value.map {
            it.copy(
                currentLevel = mqttData.reading(it.mqttKey)?.let { v -> v.toDoubleOrNull() ?: 0.0 } ?: it.currentLevel,
            )
        }

        // Pump status is stored uppercased; for example "on" becomes "ON".
        _pumpList.value = _pumpList.value.map {
            it.copy(
                status = mqttData.reading(it.mqttKey)?.uppercase() ?: it.status,
            )
        }

        // Parameters keep the raw text with no conversion.
        _otherParams.value = _otherParams.value.map {
            it.copy(
                value = mqttData.reading(it.paramKey) ?: it.value,
            )
        }
    }

    /** The value under [key] as text, or null when the message lacks it or holds null. */
    private fun JsonObject.reading(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    override fun onCleared() {
        try {
            // An exception here, such as for a client that never connected, is only printed so
            // clearing still completes.
            mqttClient.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCleared()
    }

}
