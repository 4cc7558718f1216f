/*
 * Turns AppSettings into JSON text for DataStore and back, using the default Json instance of
 * kotlinx.serialization.
 */
package com.sydeBex.meteoScope.preference

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object AppPrefsSerializer: Serializer<AppSettings> {
    override val defaultValue: AppSettings
        get() = AppSettings()

    override suspend fun readFrom(input: InputStream): AppSettings {
        // A SerializationException is printed and gives default settings instead of being
        // rethrown; other exceptions, such as stream I/O errors, still propagate to DataStore.
        return try {
            val content = input.readBytes().decodeToString()
            Json.decodeFromString<AppSettings>(content)
        } catch (serialization: SerializationException) {
            serialization.printStackTrace()
            defaultValue
        }

    }

    override suspend fun writeTo(t: AppSettings, output: OutputStream) {
        // Encoding and the write run on the IO dispatcher, and the whole JSON text goes out as one
        // byte array.
        withContext(Dispatchers.IO) {
            output.write(
                Json.encodeToString(t).encodeToByteArray()
            )
        }

    }
}
