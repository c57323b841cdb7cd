/*
 * Builds the Retrofit implementation of ApiCallInterface, which sends requests through OkHttp to
 * BuildConfig.BASE_URL and uses Gson to convert bodies to and from JSON.
 */
package com.galvetix.vaccinations.api.repository

import com.galvetix.vaccination.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiHelperClass {

    companion object {

        private var instance : ApiCallInterface? = null

        /**
         * Every call builds a new OkHttpClient and Retrofit and replaces instance, so the field
         * holds only the latest proxy. Each connect, read and write waits at most 30 seconds.
         */
        fun getInstance() : ApiCallInterface {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // A debug build logs headers and full request and response bodies; a release build
            // logs none of them.
            httpLoggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            val okHttp = OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS).build()

            instance = Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiCallInterface::class.java)

            // instance was assigned just above, so this cast cannot fail.
            return instance as ApiCallInterface
        }
    }
}
