/*
 * Wraps a socket.io client so that the constructor registers handlers for connection lifecycle
 * events and three app events, connect() opens the link, request() sends named events, and
 * release() shuts it down. Both connect and reconnect pass the socket to every registered Listener
 * through onReady. Incoming login_check and suspended events are compared with the stored user id
 * and device token and raise GlobalApplication prompts. publisher_post updates the matching
 * subscription's last message and moves that publisher to the top of the chat list.
 */
package com.weltalio.socket

import com.github.nkzawa.socketio.client.Socket

import com.weltalio.GlobalApplication
import com.weltalio.prefs.AppPrefs
import com.weltalio.prefs.UserPrefs
import com.weltalio.util.Logger

import kr.co.weltalio.amasia.common.publish.SubscribeManager
import kr.co.weltalio.amasia.main.chatlist.ChatListManager

import org.json.JSONObject

class AppSocket(socket: Socket, userPref: UserPrefs, appPref: AppPrefs) {

    private val socket: Socket
    private val userPreferences: UserPrefs
    private val appPreferences: AppPrefs
    /**
     * Only grows through addListener and is never cleared, not even by release.
     */
    private val listeners: MutableList<Listener>

    /**
     * onReady runs on every connect and every reconnect, so an implementation may run more than
     * once per instance.
     */
    interface Listener {
        fun onReady(socket: Socket)
    }

    init {
        this.socket = socket
        userPreferences = userPref
        appPreferences = appPref
        listeners = ArrayList()

        // Captured once so that each handler lambda below receives the same instance it reads
        // preferences and listeners from.
        val appSocket = this

        // A listener added after the first connect is not called until the next connect or
        // reconnect event.
        socket.on("connect") { args -> onConnect(appSocket, args) }
        socket.on("reconnect") { args -> onReconnect(appSocket,args)}
        socket.on("disconnect") { args -> onDisconnect(appSocket,args)}
        socket.on("connect_error") { args -> onConnectError(appSocket,args)}
        socket.on("connect_timeout") { args -> onConnectTimeout(appSocket,args)}
        socket.on("error") { args -> onError(appSocket,args)}

        socket.on("login_check") { args -> onLoginCheck(appSocket,args)}
        socket.on("suspended") { args -> onSuspended(appSocket,args)}
        socket.on("publisher_post") { args -> onPublisherPost(args)}
    }

    private fun onConnect(appSocket: AppSocket, args: Array<Any>) {
        Logger.logMessage(appSocket.javaClass.simpleName, "onConnect", "소켓 연결 완료 - " + appSocket.listeners.size + "")
        for (listener in appSocket.listeners) {
            listener.onReady(appSocket.socket)
        }
    }

    private fun onPublisherPost(args: Array<Any>) {
        val jsonObject = args[0] as JSONObject
        try {
            // getString throws when a key is missing, which the catch below logs, so nothing is
            // updated for an incomplete payload.
            val userId = jsonObject.getString("userId")
            val message = jsonObject.getString("message")
            val type = jsonObject.getString("type")
            val createdTime = jsonObject.getString("createdTime")
            // The last message is stored before the reorder runs, so the moved publisher already
            // shows the new message.
            SubscribeManager.getInstance().findSubscribe(userId).publisher.setLastMsg(message, type, createdTime)
            ChatListManager.getInstance().movePublisherToTop(userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onReconnect(appSocket: AppSocket, args: Array<Any>) {
        Logger.logMessage(appSocket.javaClass.simpleName, "onConnect", "소켓 재 연결 - " + appSocket.listeners.size + "")
        for (listener in appSocket.listeners) {
            listener.onReady(appSocket.socket)
        }
    }

    private fun onDisconnect(appSocket: AppSocket, args: Array<Any>) {
        Logger.logMessage(appSocket.javaClass.simpleName, "onDisconnect", "소켓 연결종료")
    }

    private fun onConnectError(appSocket: AppSocket, args: Array<Any>) {
        Logger.logMessage(appSocket.javaClass.simpleName, "onDisconnect", "소켓 연결 오류")
    }

    private fun onConnectTimeout(appSocket: AppSocket, args: Array<Any>) {
        Logger.logMessage(appSocket.javaClass.simpleName, "onDisconnect", "소켓 연결 오류 - 타임아웃")
    }

    private fun onError(appSocket: AppSocket, args: Array<Any>) {
        Logger.logMessage(appSocket.javaClass.simpleName, "onDisconnect", "소켓 연결 오류 - 오류 " + args.size)
    }

    //실시간 다른기기 접속
    private fun onLoginCheck(appSocket: AppSocket, args: Array<Any>) {

        val jsonObject = args[0] as JSONObject
        Logger.logJson(appSocket.javaClass.simpleName, "onLoginCheck", jsonObject)

        try {
            // Both parts must hold: the event is for the logged-in user and carries a different
            // device token, so a login check echoed from this same device does not trigger the
            // prompt.
            if (jsonObject.getString("userId") == appSocket.userPreferences.userId && jsonObject.getString("deviceToken") != appSocket.appPreferences.deviceToken) {
                GlobalApplication.showPendingDuplicateLogin()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onSuspended(appSocket: AppSocket, args: Array<Any>) {
        val jsonObject = args[0] as JSONObject
        Logger.logJson(appSocket.javaClass.simpleName, "onSuspended", jsonObject)

        try {
            // Only the user id is compared here, so a suspension reaches every device logged in as
            // this user.
            if (jsonObject.getString("userId") == appSocket.userPreferences.userId) {
                GlobalApplication.showPendingSuspended()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun connect() {
        socket.connect()
    }

    fun release() {
        socket.disconnect()
        // off() with no arguments removes all handlers registered in init, so this instance gets
        // no further events even if the socket connects again.
        socket.off()
    }

    val isConnected: Boolean
        get() = socket.connected()


    fun request(name: String, any: Any) {

        // While disconnected the payload is only logged and then dropped, not queued for later.
        if (isConnected) {
            Logger.logMessage(AppSocket::class.java.simpleName, "request", "requestName : $name / emitData : $any")
            socket.emit(name, any)
        } else {
            Logger.logMessage(AppSocket::class.java.simpleName, "request", "소켓 연결 안됨")
        }

    }
}
