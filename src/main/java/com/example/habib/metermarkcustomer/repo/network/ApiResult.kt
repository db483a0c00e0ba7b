/*
 * Turns one suspend API call into a sealed result, so callers handle every outcome with a single
 * exhaustive when instead of try/catch.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class GenericError(val error: String?) : ApiResult<Nothing>()
    /**
     * An object, because a network failure carries no data; the Nothing type lets it stand for any
     * ApiResult<T>.
     */
    object NetworkError : ApiResult<Nothing>()
}

/**
 * Runs one ApiService call: an unreachable server gives NetworkError, an HTTP error status or a
 * body that does not parse gives GenericError.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> =
    try {
        // Any other exception is not caught and reaches the caller, including coroutine
        // cancellation.
        ApiResult.Success(call())
    } catch (e: IOException) {
        ApiResult.NetworkError
    } catch (e: HttpException) {
        ApiResult.GenericError(e.message())
    } catch (e: JsonParseException) {
        ApiResult.GenericError(e.message)
    }
