package com.drasabex.app.news.hljc.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * Measures and clears the app's cache folders: the internal one, and the external one where
 * external storage is mounted.
 */
object CacheDataManager {

    private val UNITS = arrayOf("KB", "MB", "GB", "TB")

    fun getTotalCacheSize(context: Context): String {
        return getFormatSize(cacheDirs(context).sumOf { sizeOf(it) })
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> {
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    private fun sizeOf(file: File): Long {
        return if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()
    }

    /**
     * Whole bytes below 1 KB ("0B" when empty), else two decimals in the largest unit that keeps
     * the number at 1 or more.
     */
    private fun getFormatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit])
    }
}
