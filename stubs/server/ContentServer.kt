// The content server's stand-in (not the real server): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers every endpoint of the app's GuidaApi and DocumentApi on
// this machine (127.0.0.1, port 8089 unless told otherwise), computing each answer from the data
// file stubs/server/content.json. Start it standalone with main() below (see README), or
// in-process from a test with ContentServer.load().start().
//
// GuidaApi: GET {base}/api/<endpoint>?state=N answers the ResponseWrapper shape
// {"data", "state", "success", "update", "errors"}. The server keeps one state per service
// (content.json "states"); when the app's state N equals it, the answer is update = false with
// no data, otherwise update = true with the data and the server's state to store.
// DocumentApi: HEAD/GET {base}/documenti/<name> with Content-Length and Last-Modified.
// Images: GET {base}/img/... gives a small PNG.
// Every /api call needs "Authorization: Bearer <appKey>" (the app_key default), else 401.
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.roundToLong

class ContentServer(private val data: Map<String, Any?>, port: Int = DEFAULT_PORT) {

    /**
     * Faults a test can set: endpoint (as "squadre", "calciatori/skills") to an HTTP status; a
     * document as "documenti/<name>" answers that status.
     * 500 (or any status >= 400) answers that status; 200 answers success = false with an error;
     * 204 answers success = false with no error at all.
     */
    val faults = ConcurrentHashMap<String, Int>()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/api/") { ex -> answer(ex) { api(ex) } }
        server.createContext("/documenti/") { ex -> answer(ex) { document(ex) } }
        server.createContext("/img/") { ex -> answer(ex) { image(ex) } }
        server.createContext("/") { ex -> answer(ex) { send(ex, 404, "text/plain", "not found".toByteArray()) } }
    }

    fun start(): ContentServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(ex: HttpExchange, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            send(ex, 500, "text/plain", (e.toString()).toByteArray())
        } finally {
            ex.close()
        }
    }

    // ---- GuidaApi -------------------------------------------------------------------------

    private fun api(ex: HttpExchange) {
        val endpoint = ex.requestURI.path.removePrefix("/api/").trimEnd('/')
        if (ex.requestHeaders.getFirst("Authorization") != "Bearer ${data["appKey"]}") {
            return sendJson(ex, 401, wrapperError(401, "Unauthorized", "missing or wrong app key"))
        }
        val service = SERVICES[endpoint]
            ?: return sendJson(ex, 404, wrapperError(404, "Not Found", "no endpoint $endpoint"))
        faults[endpoint]?.let { code ->
            return if (code >= 400) send(ex, code, "text/plain", "stand-in fault $code".toByteArray())
            else if (code == 204) sendJson(ex, 200, mapOf("state" to 0, "success" to false, "update" to false, "errors" to emptyList<Any>()))
            else sendJson(ex, 200, wrapperError(500, "Internal Server Error", "stand-in fault"))
        }
        val asked = query(ex)["state"]?.toLongOrNull() ?: 0L
        val states = map("states")
        if (endpoint == "states") {
            return sendJson(ex, 200, wrapper(states, states.values.maxOf { num(it) }.toLong(), true))
        }
        val current = num(states[service]).toLong()
        // The app's state equal to the server's: nothing new to send.
        if (asked == current && endpoint != "calciatori/skills") {
            return sendJson(ex, 200, wrapper(null, current, false))
        }
        val body: Any = when (endpoint) {
            "squadre" -> teams()
            "griglia" -> list("goalkeepersGrid")
            "calendario" -> matchDays()
            "calciatori/skills" -> list("skills")
            "calciatori" -> mapOf("pubblicati" to players(), "bozze" to list("playerDrafts"))
            "calciatori/statistiche" -> stats()
            "probabili" -> mapOf("pubblicati" to probables())
            "articoli" -> articles()
            else -> error(endpoint)
        }
        sendJson(ex, 200, wrapper(body, current, true))
    }

    private fun wrapper(body: Any?, state: Long, update: Boolean) =
        mapOf("data" to body, "state" to state, "success" to true, "update" to update)

    private fun wrapperError(code: Int, description: String, message: String) = mapOf(
        "state" to 0, "success" to false, "update" to false,
        "errors" to listOf(mapOf("statusCode" to code, "statusDescription" to description, "message" to message))
    )

    /** Match days as given, each with its sign: "1", "X", "2", or "-" while it has no result. */
    private fun matchDays(): List<Map<String, Any?>> = list("matchDays").map { day ->
        val a = day["gfA"]
        val b = day["gfB"]
        val sign = if (a == null || b == null) "-" else {
            val d = num(a).compareTo(num(b))
            if (d > 0) "1" else if (d < 0) "2" else "X"
        }
        day + mapOf("gfA" to (a ?: 0), "gfB" to (b ?: 0), "segno" to sign)
    }

    /** Teams with their table computed from the played match days: points, goals, position. */
    private fun teams(): List<Map<String, Any?>> {
        val played = matchDays().filter { it["segno"] != "-" }
        val rows = list("teams").map { team ->
            val id = num(team["id"])
            var v = 0; var n = 0; var p = 0; var gf = 0; var gs = 0
            played.forEach { m ->
                val home = num(m["idA"]) == id
                if (!home && num(m["idB"]) != id) return@forEach
                val own = num(if (home) m["gfA"] else m["gfB"]).toInt()
                val other = num(if (home) m["gfB"] else m["gfA"]).toInt()
                gf += own; gs += other
                when {
                    own > other -> v++
                    own < other -> p++
                    else -> n++
                }
            }
            team + mapOf("pt" to 3 * v + n, "gf" to gf, "gs" to gs, "v" to v, "n" to n, "p" to p,
                "amm" to 0, "esp" to 0, "rigF" to 0, "rigC" to 0)
        }
        val ranked = rows.sortedWith(compareByDescending<Map<String, Any?>> { num(it["pt"]) }
            .thenByDescending { num(it["gf"]) - num(it["gs"]) }
            .thenByDescending { num(it["gf"]) }
            .thenBy { it["nome"].toString() })
        return ranked.mapIndexed { index, team -> team + ("posizione" to index + 1) }
    }

    /** Per player and match day: the data file's lists, zeros where it gives none. */
    private fun statLists(): Map<Double, Map<String, List<Double>>> {
        val days = matchDays().map { num(it["giornata"]) }.distinct().sorted()
        return list("stats").associate { row ->
            val lists = STAT_KEYS.associateWith { key ->
                @Suppress("UNCHECKED_CAST")
                (row[key] as List<Any?>?)?.map { num(it) } ?: List(days.size) { 0.0 }
            }.toMutableMap()
            lists["g"] = days
            // presence: 0 in the team, 4 unused (the app's PRESENZA_* codes)
            if (row["s"] == null) lists["s"] = lists.getValue("v").map { if (it < 56) 0.0 else 4.0 }
            num(row["id"]) to lists
        }
    }

    private fun stats(): List<Map<String, Any?>> {
        val qt = list("players").associate { num(it["id"]) to num(it["qt"]) }
        return statLists().map { (id, lists) ->
            val quotation = List(lists.getValue("g").size) { qt[id] ?: 1.0 }
            mapOf("id" to id.toLong()) + (lists + mapOf("qt" to quotation, "qtM" to quotation))
                .mapValues { (_, values) -> values.joinToString(",") { text(it) } }
        }
    }

    /** Players with their team's name and season totals computed from the statistics. */
    private fun players(): List<Map<String, Any?>> {
        val teamNames = list("teams").associate { num(it["id"]) to it["nome"] }
        val stats = statLists()
        return list("players").map { player ->
            val id = num(player["id"])
            val s = stats[id] ?: emptyMap()
            val votes = s["v"].orEmpty()
            // 56: did not play; 55: played without a vote.
            val voted = votes.indices.filter { votes[it] < 55 }
            fun sum(key: String) = s[key].orEmpty().sum().toInt()
            fun avg(key: String) = if (voted.isEmpty()) 0.0
                else (voted.sumOf { s.getValue(key)[it] } / voted.size * 100).roundToLong() / 100.0
            player + mapOf(
                "squadra" to teamNames[num(player["idSquadra"])],
                "thumb" to id.toLong().toString(),
                "qtM" to player["qt"],
                "pg" to votes.count { it < 56 },
                "mv" to avg("v"), "mFv" to avg("fv"),
                "gf" to sum("gf"), "gs" to sum("gs"), "as" to sum("as"), "am" to sum("am"),
                "es" to sum("es"), "rp" to sum("rp"), "rf" to sum("rf"), "rs" to sum("rs")
            )
        }
    }

    /**
     * Probable starters per team for the data file's module ("433": 1 P, 4 D, 3 C, 3 A), the
     * best average vote first; doubts, transfers as given (names filled in); shooters from the
     * skills and quotations.
     */
    private fun probables(): Map<String, Any?> {
        val probables = map("probables")
        val date = probables["date"]
        val module = data["module"].toString()
        val players = players()
        val byTeam = players.groupBy { num(it["idSquadra"]) }
        val perRole = listOf("P" to 1) + "DCA".map { it.toString() }.zip(module.map { it.digitToInt() })
        val starters = byTeam.map { (team, squad) ->
            val ids = perRole.flatMap { (role, count) ->
                squad.filter { it["ruC"] == role }.sortedByDescending { num(it["mv"]) }.take(count)
            }.map { num(it["id"]).toLong() }
            mapOf("id" to team.toLong(), "data" to date, "calciatori" to ids.joinToString(";"), "modulo" to module)
        }
        val shooters = byTeam.map { (team, squad) ->
            fun shooters(kind: Int, chosen: List<Map<String, Any?>>) = chosen.mapIndexed { i, p ->
                mapOf("id" to team.toLong(), "idCalciatore" to num(p["id"]).toLong(), "ordine" to i, "tipo" to kind)
            }
            val byQuotation = squad.sortedByDescending { num(it["qt"]) }
            mapOf(
                "id" to team.toLong(),
                // the app's types: 1 penalties, 2 free kicks, 3 corners; "ordine" counts from 0 (first taker)
                "rigori" to shooters(1, byQuotation.filter { "1" in it["skills"].toString().split(";") }.take(2)),
                "punizioni" to shooters(2, byQuotation.filter { it["ruC"] == "C" }.take(2)),
                "angoli" to shooters(3, byQuotation.filter { it["ruC"] == "C" || it["ruC"] == "A" }.take(2))
            )
        }
        val names = players.associate { num(it["id"]) to it }
        @Suppress("UNCHECKED_CAST")
        val transfers = (probables["movimentiMercato"] as List<Map<String, Any?>>).map { t ->
            val player = names[num(t["id"])]
            t + mapOf("nome" to player?.get("nome"), "squadra" to player?.get("squadra"))
        }
        return mapOf(
            "ballottaggi" to probables["ballottaggi"], "movimentiMercato" to transfers,
            "probabili" to starters, "tiratori" to shooters
        )
    }

    /** Published articles, the drafts' ids, and the order: carousel first, newest first. */
    private fun articles(): Map<String, Any?> {
        val articles = map("articles")
        @Suppress("UNCHECKED_CAST")
        val published = articles["pubblicati"] as List<Map<String, Any?>>
        val order = published.sortedWith(compareByDescending<Map<String, Any?>> { num(it["isCarousel"]) }
            .thenByDescending { it["data"].toString() })
            .map { num(it["id"]).toLong() }
        return mapOf("pubblicati" to published, "bozze" to articles["bozze"], "ordinamento" to order)
    }

    // ---- DocumentApi and images -----------------------------------------------------------

    private fun document(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/documenti/")
        faults["documenti/$name"]?.let { code -> return send(ex, code, "text/plain", "stand-in fault $code".toByteArray()) }
        val doc = map("documents")[name] as Map<*, *>?
            ?: return send(ex, 404, "text/plain", "no document $name".toByteArray())
        val title = doc["title"].toString()
        val (type, bytes) = if (doc["type"] == "jpg") "image/jpeg" to picture(title, "jpg")
            else "application/pdf" to pdf(title)
        val modified = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(doc["modified"].toString())
        val http = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
        ex.responseHeaders.add("Last-Modified", http.format(modified))
        ex.responseHeaders.add("Content-Disposition", "inline; filename=\"$name\"")
        send(ex, 200, type, bytes)
    }

    private fun image(ex: HttpExchange) =
        send(ex, 200, "image/png", picture(ex.requestURI.path, "png"))

    private fun picture(seed: String, format: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(seed.hashCode() or 0x404040)
        g.fillRect(0, 0, 64, 64)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
    }

    /** A one-page PDF showing the title. */
    private fun pdf(title: String): ByteArray {
        val text = "BT /F1 24 Tf 72 720 Td (${title.replace("(", "").replace(")", "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---- plumbing -------------------------------------------------------------------------

    private fun sendJson(ex: HttpExchange, code: Int, body: Any) =
        send(ex, code, "application/json; charset=utf-8", json.toJson(normalize(body)).toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length", bytes.size.toString())
            ex.sendResponseHeaders(code, -1)
        } else {
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to it.substringAfter("=") }

    @Suppress("UNCHECKED_CAST")
    private fun list(key: String) = data[key] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun map(key: String) = data[key] as Map<String, Any?>

    companion object {
        const val DEFAULT_PORT = 8089

        /** Endpoint of GuidaApi to the code of its service in "states" (the app's ServiceState). */
        val SERVICES = mapOf(
            "states" to "", "squadre" to "Squadre", "calendario" to "Calendario",
            // the grid shares the match days' state, as the app's State reads it
            "griglia" to "Calendario", "calciatori" to "Calciatori", "calciatori/skills" to "Calciatori",
            "probabili" to "Probabili", "articoli" to "Articoli", "calciatori/statistiche" to "Statistiche"
        )

        private val STAT_KEYS = listOf("v", "fv", "gf", "gs", "as", "am", "es", "rp", "rf", "rs", "b", "m", "s")

        /** Reads the data file (stubs/server/content.json unless another is named). */
        fun load(file: File = File("stubs/server/content.json"), port: Int = DEFAULT_PORT): ContentServer {
            @Suppress("UNCHECKED_CAST")
            val data = Moshi.Builder().build().adapter(Any::class.java).fromJson(file.readText()) as Map<String, Any?>
            return ContentServer(data, port)
        }

        private fun num(value: Any?): Double = (value as Number?)?.toDouble() ?: 0.0

        private fun text(value: Double): String =
            if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

        /** Moshi reads every JSON number as a Double: whole ones are written back as integers. */
        private fun normalize(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0) value.toLong() else value
            is Map<*, *> -> value.mapValues { normalize(it.value) }
            is List<*> -> value.map { normalize(it) }
            else -> value
        }
    }
}

/** Standalone: ContentServer [port] [data file]; the port may also come from -Dguida.server.port. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt()
        ?: System.getProperty("guida.server.port")?.toInt()
        ?: ContentServer.DEFAULT_PORT
    val file = File(args.getOrNull(1) ?: "stubs/server/content.json")
    val server = ContentServer.load(file, port).start()
    println("Content server stand-in on ${server.baseUrl} (data: ${file.path}); Ctrl-C stops it")
    Thread.currentThread().join()
}
