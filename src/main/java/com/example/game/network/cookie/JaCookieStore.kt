/*
 * Keeps cookies per host in memory, reading a host's file the first time that host is seen and
 * rewriting the file after every save. Only persistent cookies are written to the file. Expired
 * cookies are dropped when saving and skipped when loading.
 */
package com.example.game.network.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/** A CookieJar that keeps each host's cookies in a file of that name under dir. */
class JaCookieStore(private val dir: File) : CookieJar {
    private val hosts = HashMap<String, MutableList<Cookie>>()

    private fun of(url: HttpUrl) = hosts.getOrPut(url.host()) {
        val file = File(dir, url.host())
        if (!file.exists()) mutableListOf()
        else file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList()
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = of(url)
        for (c in cookies) {
            // A new cookie replaces any stored cookie with the same name, domain and path, so
            // repeated answers do not pile up copies.
            list.removeAll { it.name() == c.name() && it.domain() == c.domain() && it.path() == c.path() }
            list.add(c)
        }
        // Expired cookies leave memory on each save; loadForRequest filters them again because
        // they can expire between saves.
        list.removeAll { it.expiresAt() < System.currentTimeMillis() }
        dir.mkdirs()
        File(dir, url.host()).writeText(list.filter { it.persistent() }.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        of(url).filter { it.matches(url) && it.expiresAt() >= System.currentTimeMillis() }
}
