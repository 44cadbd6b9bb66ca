// Stand-in for the app's backend, which can't be had: the quiz server (https://api.example/), the
// data platform (http://datamart.app.example) and the config host (http://media.app.example) in
// one small HTTP server on this machine's loopback address. The app's requests reach it when the
// system property "app.server" holds its address (see cn.solroto.api.HeaderInterceptor).
// Quiz items, the global config, the withdrawal options, the tasks and the app config come from
// data.json beside this file; users, devices and received events are kept in memory. It also
// serves the H5 site's withdrawal page (h5.html) at /h5/, the base the "app.h5" property names,
// and the quiz videos: each item's video path gives a minimal MP4 (a movie header of
// rules.video_ms and one empty text sample as long, no frames), and the lists name it under the
// server's own address.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong

class QuizServer {

    private val gson = Gson()
    private val data = JsonParser.parseReader(javaClass.getResourceAsStream("/server/data.json")!!.reader()).asJsonObject
    private val rules = data.getAsJsonObject("rules")
    private val quiz = data.getAsJsonArray("quiz").map { it.asJsonObject }
    private val globalConfig = data.getAsJsonObject("global_config")
    private val withdrawConfigs = data.getAsJsonArray("withdraw_configs").map { it.asJsonObject }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private val users = ConcurrentHashMap<String, User>()
    private val nextUserId = AtomicInteger(1000)
    private val nextSerial = AtomicLong(1)

    /** What the data platform received: device profiles by udid, installed-app lists, events. */
    val devices = ConcurrentHashMap<String, JsonObject>()
    val appLists = CopyOnWriteArrayList<JsonArray>()
    val events = CopyOnWriteArrayList<JsonObject>()

    /** The address to give the "app.server" property, e.g. http://127.0.0.1:40123 */
    val address get() = "http://${http.address.address.hostAddress}:${http.address.port}"

    private inner class User(val id: Int, val hashId: String) {
        var balance = 0.0
        var coins = 0
        var openId: String? = null
        var nickName = "用户$id"
        var avatar = ""
        var total = 0
        var correct = 0
        var row = 0
        var daily = 0
        var dailyCorrect = 0
        var day: LocalDate = LocalDate.now()
        var bigAmounts = 0
        var taskTimes = 0
        val loginTime = now()
        val answers = HashMap<Int, Boolean>()
        val served = HashSet<Int>()
        val rowBefore = HashMap<Int, Int>()
        val serials = HashMap<Long, Double>()
        val tasks = HashSet<Int>()
        val drawn = HashSet<Int>()
        val dailyDrawn = HashSet<Int>()
        val won = HashSet<Int>()
        val level get() = 1 + correct / rules["level_step"].asInt
        val rate get() = 1 + (level - 1) * rules["level_rate"].asDouble

        /** The daily counters start again on a new day. */
        fun touch() {
            if (day != LocalDate.now()) {
                day = LocalDate.now(); daily = 0; dailyCorrect = 0; bigAmounts = 0; dailyDrawn.clear()
            }
        }
    }

    private class Failure(val code: Int, message: String) : Exception(message)

    fun start(): QuizServer {
        http.createContext("/") { exchange -> handle(exchange) }
        http.createContext("/h5/") { exchange -> page(exchange) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET" && exchange.requestURI.path.startsWith("/video/")) return video(exchange)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply: Any = try {
            ok(route(exchange.requestMethod, exchange.requestURI.path, body, exchange.requestHeaders.getFirst("Authorization")))
        } catch (f: Failure) {
            envelope(null, f.code, f.message)
        } catch (e: Exception) {
            envelope(null, 400, e.toString())
        }
        send(exchange, "application/json", gson.toJson(reply))
    }

    /** The withdrawal page, with a button for each withdrawal option. */
    private fun page(exchange: HttpExchange) {
        val options = withdrawConfigs.joinToString("\n") {
            "<p><button onclick=\"withdraw(${it["id"]}, ${it["amount"]})\">${it["amount"]}元 ${it["description"].asString}</button></p>"
        }
        send(exchange, "text/html", javaClass.getResource("/server/h5.html")!!.readText().replace("<!-- options -->", options))
    }

    private fun send(exchange: HttpExchange, type: String, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(data: Any?, code: Int, message: String?) = mapOf("data" to data, "code" to code, "message" to message)

    private fun ok(data: Any?) = envelope(data, 0, "ok")

    private fun json(body: String) = JsonParser.parseString(body.ifBlank { "{}" })

    private fun route(method: String, path: String, body: String, auth: String?): Any? {
        val parts = path.trim('/').split('/')
        return when {
            method == "POST" && path == "/client/device" -> registerTrackDevice(json(body).asJsonObject)
            method == "PUT" && path == "/track/app/batch" -> okBean(appLists.add(json(body).asJsonArray))
            method == "POST" && path == "/track/event" -> okBean(events.add(json(body).asJsonObject))
            method == "POST" && path == "/track/event/batch" -> okBean(events.addAll(json(body).asJsonArray.map { it.asJsonObject }))
            method == "GET" && path == "/app/config" -> data["app_config"]
            method == "POST" && path == "/v1/user_account/register_device" -> registerUser()
            method == "GET" && path == "/v1/qa/list/${parts.last()}" -> quizList(parts.last().toInt(), users[token(auth)])
            method == "GET" && path == "/v1/config_info/global_config" -> globalConfig
            // The user's won prizes, not yet withdrawn, come first.
            method == "GET" && path == "/v1/withdrawal_config/list" -> withdrawConfigs.sortedBy { users[token(auth)]?.won?.contains(it["id"].asInt) != true }
            else -> user(auth).let { user -> synchronized(user) { user.touch(); userRoute(method, parts, json(body), user, token(auth)!!) } }
        }
    }

    private fun userRoute(method: String, parts: List<String>, body: JsonElement, user: User, token: String): Any? {
        val path = "/" + parts.joinToString("/")
        return when {
            method == "POST" && path == "/v1/qa/answer" -> answer(user, body.asJsonObject)
            method == "POST" && path == "/v1/qa/resurgence/${parts.last()}" -> relive(user, parts.last().toInt())
            method == "POST" && path == "/v1/qa/double_reward/${parts.last()}" -> doubleReward(user, parts.last().toLong())
            method == "POST" && path == "/v1/common_user_reward/get_big_amount_rewards" -> bigAmount(user)
            method == "POST" && path == "/v1/common_user_reward/get_task_rewards" -> taskReward(user, body.asJsonObject["task_id"].asInt)
            method == "GET" && path == "/v1/user_account/info" -> userInfo(user)
            method == "POST" && path == "/v1/qa/luck_draw" -> luckDraw(user, body.asJsonObject["id"].asInt, body.asJsonObject["type"].asInt)
            method == "POST" && path == "/v1/withdrawal_record/get_withdrawal" -> withdraw(user, body.asJsonObject["withdrawal_id"].asInt)
            method == "POST" && path == "/v1/user_account/bind_wechat" -> bindWechat(user, body.asJsonObject["code"].asString, token)
            method == "DELETE" && path == "/v1/user_account/logout" -> mapOf("ok" to (users.remove(token) != null))
            else -> throw Failure(404, "no such path: $method $path")
        }
    }

    private fun token(auth: String?) = auth?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

    private fun user(auth: String?) = token(auth)?.let { users[it] } ?: throw Failure(401, "unauthorized")

    private fun okBean(done: Boolean) = mapOf("ok" to done)

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    private fun money(value: Double) = (value * 100).roundToLong() / 100.0

    // The data platform: a udid per device (kept when the device sends the one it got before),
    // its first activation time, and a risk verdict from the anti-cheat code it reports.
    private fun registerTrackDevice(header: JsonObject): Any {
        val device = header.getAsJsonObject("device")
        val udid = device["device_id"]?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() && devices.containsKey(it.asString) }?.asString
            ?: UUID.randomUUID().toString().replace("-", "")
        val first = devices[udid]?.get("activation_time")?.asString ?: now()
        devices[udid] = header.deepCopy().apply { addProperty("activation_time", first) }
        val market = header.getAsJsonObject("market")
        val riskCodes = header.getAsJsonObject("risk")?.get("code")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            .split(',', ' ', ';').filter { it.isNotBlank() && it != "0" }
        return mapOf(
            "udid" to udid,
            "bucket_id" to ((udid.hashCode() and 0x7fffffff) % 100).toString(),
            "activation_time" to first,
            "market_code" to listOf("market_code", "channel_code").firstNotNullOfOrNull { market?.get(it)?.takeIf { e -> !e.isJsonNull }?.asString },
            "risk_level" to if (riskCodes.isEmpty()) 0 else 1,
            "risk_advice" to if (riskCodes.isEmpty()) "pass" else "review",
            "risk_score" to riskCodes.size * 10,
            "risk_tags" to riskCodes.joinToString("/")
        )
    }

    private fun registerUser(): Any {
        val token = UUID.randomUUID().toString()
        val user = User(nextUserId.incrementAndGet(), UUID.randomUUID().toString().take(8))
        users[token] = user
        return mapOf("access_token" to token, "hash_id" to user.hashId, "user_id" to user.id)
    }

    /**
     * The next page of items of the category (0 for all) that the user has neither answered nor
     * been sent; without a user, the first page. Video paths are given under this server's address.
     */
    private fun quizList(category: Int, user: User?): Any {
        val open = quiz.filter {
            val id = it["id"].asInt
            (category == 0 || it["category"].asInt == category) && user?.answers?.containsKey(id) != true && user?.served?.contains(id) != true
        }
        if (open.isEmpty()) throw Failure(4030025, "no more questions")
        val page = open.take(rules["page_size"].asInt)
        user?.let { synchronized(it) { it.served += page.map { item -> item["id"].asInt } } }
        return page.map { item -> item.deepCopy().apply { addProperty("audio_video_url", address + item["audio_video_url"].asString) } }
    }

    /**
     * A quiz item's video: an MP4 with the movie header's duration and one text track, whose one
     * empty sample lasts as long, so that a player that reads the tracks (ExoPlayer) gets it too.
     */
    private fun video(exchange: HttpExchange) {
        val known = quiz.any { it["audio_video_url"].asString == exchange.requestURI.path }
        val bytes = if (known) mp4(rules["video_ms"].asInt) else ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "video/mp4")
        exchange.sendResponseHeaders(if (known) 200 else 404, if (known) bytes.size.toLong() else -1)
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun mp4(durationMs: Int): ByteArray {
        val matrix = ints(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000)
        val mvhd = box("mvhd", ints(0, 0, 0, 1000, durationMs, 0x00010000), byteArrayOf(1, 0), ByteArray(10), matrix, ByteArray(24), ints(2))
        val sampleTable = { offset: Int ->
            box("stbl", box("stsd", ints(0, 1), box("tx3g", ByteArray(6), byteArrayOf(0, 1))), box("stts", ints(0, 1, 1, durationMs)),
                box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 2, 1)), box("stco", ints(0, 1, offset)))
        }
        val trak = { offset: Int ->
            box("trak", box("tkhd", ints(7, 0, 0, 1, 0, durationMs, 0, 0, 0, 0), matrix, ints(0, 0)),
                box("mdia", box("mdhd", ints(0, 0, 0, 1000, durationMs, 0)), box("hdlr", ints(0, 0), "text".toByteArray(), ints(0, 0, 0), ByteArray(1)),
                    box("minf", sampleTable(offset))))
        }
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isom".toByteArray())
        val moovSize = 8 + mvhd.size + trak(0).size
        return ftyp + box("moov", mvhd, trak(ftyp.size + moovSize + 8)) + box("mdat", ByteArray(2))
    }

    private fun box(type: String, vararg content: ByteArray): ByteArray {
        val body = content.fold(ByteArray(0)) { all, part -> all + part }
        return java.nio.ByteBuffer.allocate(8).putInt(8 + body.size).put(type.toByteArray()).array() + body
    }

    private fun ints(vararg values: Int) = java.nio.ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

    private fun result(user: User, reward: Double, serial: Long) = mapOf(
        "reward_amount" to reward, "amount_balance" to money(user.balance), "coin_serial_no" to serial,
        "answer_total_times" to user.total, "correct_answer_times" to user.correct, "correct_row_times" to user.row,
        "addition_rate" to user.rate, "daily_answer_total_times" to user.daily,
        "daily_correct_answer_times" to user.dailyCorrect, "user_level" to user.level
    )

    /** Credits a right answer: the reward grows with the level, and its serial can be doubled once. */
    private fun credit(user: User, base: Double): Map<String, Any?> {
        user.correct++; user.dailyCorrect++; user.row++
        val reward = money(base * user.rate)
        user.balance += reward
        user.coins += rules["answer_coins"].asInt
        val serial = nextSerial.getAndIncrement()
        user.serials[serial] = reward
        return result(user, reward, serial)
    }

    private fun answer(user: User, param: JsonObject): Any {
        val id = param["id"].asInt
        val item = quiz.find { it["id"].asInt == id } ?: throw Failure(4040001, "no such question")
        if (user.answers.containsKey(id)) throw Failure(4030001, "already answered")
        val right = param["answer"]?.takeIf { !it.isJsonNull }?.asString == item["answer1"].asString
        user.answers[id] = right
        user.total++; user.daily++
        if (right) return credit(user, rules["answer_reward"].asDouble)
        user.rowBefore[id] = user.row
        user.row = 0
        return result(user, 0.0, 0)
    }

    /**
     * A wrong answer may be revived once: the streak comes back and the question may be answered
     * again (the app asks it anew), so a right answer then is credited as usual.
     */
    private fun relive(user: User, id: Int): Any {
        if (user.answers[id] != false) throw Failure(4030002, "nothing to revive")
        user.answers.remove(id)
        user.row = user.rowBefore.remove(id) ?: 0
        return result(user, 0.0, 0)
    }

    private fun doubleReward(user: User, serial: Long): Any {
        val reward = user.serials.remove(serial) ?: throw Failure(4030004, "no reward to double")
        val extra = money(reward * (globalConfig["double_reward_rate"].asDouble - 1))
        user.balance += extra
        return result(user, extra, 0)
    }

    private fun bigAmount(user: User): Any {
        if (user.bigAmounts >= globalConfig["big_amount_up_limit"].asInt) throw Failure(4030005, "big-amount limit reached")
        user.bigAmounts++
        val reward = money(rules["answer_reward"].asDouble * globalConfig["surprise_amount_rate"].asDouble)
        user.balance += reward
        return result(user, reward, 0)
    }

    private fun taskReward(user: User, taskId: Int): Any {
        val task = data.getAsJsonArray("tasks").map { it.asJsonObject }.find { it["task_id"].asInt == taskId }
            ?: throw Failure(4040002, "no such task")
        if (taskId in user.tasks || user.correct < task["answers"].asInt) throw Failure(4030006, "task not open")
        user.tasks += taskId
        user.taskTimes++
        val reward = task["reward"].asDouble
        user.balance += reward
        return result(user, reward, 0)
    }

    private fun userInfo(user: User) = mapOf(
        "amount_balance" to money(user.balance), "coin_balance" to user.coins, "login_time" to user.loginTime,
        "nick_name" to user.nickName, "open_id" to user.openId, "popularity_value" to 0, "status" to 1,
        "user_id" to user.id, "wechat_avatar" to user.avatar, "ingot_balance" to 0,
        "answer_total_times" to user.total, "daily_answer_total_times" to user.daily,
        "correct_answer_times" to user.correct, "daily_correct_answer_times" to user.dailyCorrect,
        "correct_row_times" to user.row, "level" to user.level, "login_days" to 1, "task_finish_times" to user.taskTimes
    )

    /**
     * Type 1 draws a level of luck_draw_level once its grant of right answers is reached; type 2
     * is the daily draw, id 10000 after 100 right answers today and 20000 after 200. The prize is
     * a withdrawal option of the same type, which can then be withdrawn without the balance.
     */
    private fun luckDraw(user: User, id: Int, type: Int): Any {
        val reached = if (type == 2) {
            id in listOf(10000, 20000) && user.dailyCorrect >= id / 100 && user.dailyDrawn.add(id)
        } else {
            val level = globalConfig.getAsJsonArray("luck_draw_level").map { it.asJsonObject }.find { it["no"].asInt == id }
            level != null && user.correct >= level["grant"].asInt && user.drawn.add(id)
        }
        if (!reached) throw Failure(4030007, "draw not open")
        val prize = withdrawConfigs.filter { it["type"].asInt == type }.random()
        user.won += prize["id"].asInt
        return prize
    }

    /** Pays a won prize, or else takes the amount from the balance once level and answers are met. */
    private fun withdraw(user: User, id: Int): Any {
        val config = withdrawConfigs.find { it["id"].asInt == id } ?: throw Failure(4040003, "no such withdrawal")
        val amount = config["amount"].asDouble
        if (!user.won.remove(id)) {
            if (user.level < config["ask_level"].asInt || user.correct < config["ask_says"].asInt) throw Failure(4030008, "withdrawal not open")
            if (user.balance < amount) throw Failure(4030009, "balance too low")
            user.balance -= amount
        }
        val ask = System.currentTimeMillis() / 1000
        val wait = config["countdown_sec"].asInt
        return mapOf("ok" to true, "code" to 0, "ask_time" to ask, "finish_time" to ask + wait, "left_sec" to wait)
    }

    /**
     * The WeChat account of a login code comes from data.json's "wechat"; one binds to one user only,
     * and one marked bound_elsewhere is already bound to an account this server doesn't hold. A bound
     * user gets a new access token, and the one it had is no longer accepted.
     */
    private fun bindWechat(user: User, code: String, token: String): Any {
        val account = data.getAsJsonObject("wechat")[code]?.asJsonObject ?: throw Failure(4010001, "invalid wechat code")
        val openId = account["open_id"].asString
        if (account["bound_elsewhere"]?.asBoolean == true || users.values.any { it !== user && it.openId == openId }) {
            throw Failure(4030003, "wechat already bound")
        }
        user.openId = openId
        user.nickName = account["nick_name"].asString
        user.avatar = account["avatar"].asString
        val bound = UUID.randomUUID().toString()
        users[bound] = users.remove(token)!!
        return mapOf("ok" to true, "user_id" to user.id, "hash_id" to user.hashId, "access_token" to bound)
    }
}
