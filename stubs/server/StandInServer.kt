package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Stands for: the app's own backend (the charging-pile API server), which is not part of this project.
 *
 * A small in-process HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free port.
 * Every answer is the app's BaseResponse envelope: {"code":200,"message":"成功","success":true,"data":...}.
 * A request is answered, in this order, by
 *  1. a coded handler (see [Endpoints]; each part registers its own in its Endpoints object),
 *  2. the data file server/data/<path>.json on the class path (path without the leading '/'):
 *     a file that is a whole envelope (an object with "code") is sent as it is, any other file is the "data";
 *     the text ${BASE_URL} in a file becomes this server's address (no trailing '/'),
 *  3. for GET of an H5 page (*.html, /pages/..., /subPackage...): a plain HTML page,
 *  4. GET /static/<name>.png: a 1x1 PNG,
 * and otherwise HTTP 404 with an envelope whose code is 404.
 * State that jobs change (token, balance, orders...) lives in memory in [state] until [stop].
 */
object StandInServer {

    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** What the jobs changed, kept in memory; handlers read and write it. */
    val state = ConcurrentHashMap<String, Any>()

    private val handlers = ConcurrentHashMap<String, (Request) -> Any?>()

    private var server: HttpServer? = null

    /** This server's address with a trailing '/', e.g. http://127.0.0.1:41234/ */
    @Volatile
    var baseUrl: String = ""
        private set

    /**
     * Starts the server once (port 0: any free port on 127.0.0.1) and returns its base URL.
     * Calling it again returns the running server's URL.
     */
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        Endpoints.registerAll()
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = ""
        state.clear()
        handlers.clear()
    }

    /**
     * Codes a handler for one path (with the leading '/'). The handler returns the "data" of a success
     * envelope, or a [Reply] to choose code, message or raw body.
     */
    fun handle(path: String, handler: (Request) -> Any?) {
        handlers[path] = handler
    }

    /** A success envelope around [data]. */
    fun ok(data: Any?): Reply = Reply(envelope(200, "成功", true, gson.toJsonTree(data)))

    /** A failure envelope: code other than 200, success false. */
    fun fail(code: Int, message: String, data: Any? = null): Reply =
        Reply(envelope(code, message, false, gson.toJsonTree(data)))

    /** The "data" part of server/data/<path>.json, or null when there is no such file. */
    fun data(path: String): JsonElement? {
        val text = readData(path) ?: return null
        val json = JsonParser.parseString(text)
        return if (json.isJsonObject && json.asJsonObject.has("code")) json.asJsonObject.get("data") else json
    }

    private fun readData(path: String): String? {
        val name = "server/data/" + path.trimStart('/').removeSuffix(".json") + ".json"
        val stream = StandInServer::class.java.classLoader?.getResourceAsStream(name) ?: return null
        val text = stream.use { it.readBytes().toString(Charsets.UTF_8) }
        return text.replace("\${BASE_URL}", baseUrl.removeSuffix("/"))
    }

    private fun envelope(code: Int, message: String, success: Boolean, data: JsonElement?): String {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("message", message)
        body.addProperty("success", success)
        body.addProperty("statusCode", 200)
        body.add("data", data)
        return gson.toJson(body)
    }

    private fun answer(exchange: HttpExchange) {
        try {
            val request = Request.of(exchange)
            val reply = route(request)
            val bytes = reply.raw ?: reply.body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            System.err.println("stand-in server: ${exchange.requestURI}: $e")
            val bytes = envelope(500, e.toString(), false, null).toByteArray(Charsets.UTF_8)
            exchange.sendResponseHeaders(500, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } finally {
            exchange.close()
        }
    }

    private fun route(request: Request): Reply {
        handlers[request.path]?.let { handler ->
            val result = handler(request)
            return result as? Reply ?: ok(result)
        }
        readData(request.path)?.let { text ->
            val json = JsonParser.parseString(text)
            return if (json.isJsonObject && json.asJsonObject.has("code")) Reply(gson.toJson(json))
            else Reply(envelope(200, "成功", true, json))
        }
        val path = request.path
        if (request.method == "GET" && (path.endsWith(".html") || path.startsWith("/pages/") || path.startsWith("/subPackage"))) {
            return Reply(page(path), contentType = "text/html; charset=utf-8")
        }
        if (request.method == "GET" && path.startsWith("/static/") && path.endsWith(".png")) {
            return Reply("", contentType = "image/png", raw = PNG)
        }
        System.err.println("stand-in server: no handler or data for ${request.method} $path")
        return Reply(envelope(404, "stand-in server: no data for $path", false, null), status = 404)
    }

    private fun page(path: String): String {
        val title = path.substringAfterLast('/').removeSuffix(".html").ifEmpty { "page" }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>$path</p></body></html>"
    }

    /** A 16x1 grey PNG for image URLs (banner-shaped, so a full-width ad banner stays low). */
    private val PNG: ByteArray = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAABAAAAABCAYAAADXeS5fAAAAD0lEQVR4nGOYOXPmf0owAKFMLKFjVsyDAAAAAElFTkSuQmCC"
    )

    /** One request: method, path, query and form/JSON body. */
    class Request(
        val method: String,
        val path: String,
        val params: Map<String, String>,
        val body: String,
        val headers: Map<String, String>,
    ) {
        /** The body as JSON, or null when it is not JSON. */
        val json: JsonElement? by lazy {
            try {
                if (body.isBlank()) null else JsonParser.parseString(body)
            } catch (e: Exception) {
                null
            }
        }

        fun param(name: String): String? = params[name]

        fun header(name: String): String? = headers[name.lowercase()]

        companion object {
            fun of(exchange: HttpExchange): Request {
                val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
                val params = LinkedHashMap<String, String>()
                parseForm(exchange.requestURI.rawQuery, params)
                val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
                if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params)
                val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
                return Request(exchange.requestMethod, exchange.requestURI.path, params, body, headers)
            }

            private fun parseForm(text: String?, into: MutableMap<String, String>) {
                if (text.isNullOrEmpty()) return
                for (pair in text.split('&')) {
                    if (pair.isEmpty()) continue
                    val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                    val value = if ('=' in pair) URLDecoder.decode(pair.substringAfter('='), "UTF-8") else ""
                    into[key] = value
                }
            }
        }
    }

    /** A reply: body text (or raw bytes), HTTP status and content type. */
    class Reply(
        val body: String,
        val status: Int = 200,
        val contentType: String = "application/json; charset=utf-8",
        val raw: ByteArray? = null,
    )
}
