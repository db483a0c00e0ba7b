/*
 * Provides the app's single Retrofit ApiService, built once for the application component, with
 * Gson reading and writing bodies.
 */
package com.example.habib.metermarkcustomer.repo.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Retrofit needs a base URL with a path to end in a slash; the relative paths in ApiService
     * resolve against it.
     */
    const val BASE_URL = "https://tariff-api.example/WaterTariffSystem-web/webresources/"

    @Provides
    @Singleton
    fun provideApiService(): ApiService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
