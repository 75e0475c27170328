/*
 * Keeps a consumer on a per-user durable queue bound to a fanout exchange named by the user id,
 * parses each delivery as JSON and forwards it to the registered listeners with a ChatMessageType
 * picked from its socket_type field. connect must run before anything is received; it builds the
 * connection from the stored AMQP key and host, declares and binds exchange and queue, and
 * consumes with manual acknowledgement. disconnect closes channel and connection and drops the
 * listeners.
 */
package com.weltalio.socket

import com.rabbitmq.client.AMQP
import com.rabbitmq.client.Channel
import com.rabbitmq.client.Connection
import com.rabbitmq.client.ConnectionFactory
import com.rabbitmq.client.DefaultConsumer
import com.rabbitmq.client.Envelope
import com.rabbitmq.client.Recoverable
import com.rabbitmq.client.RecoveryListener
import com.rabbitmq.client.ShutdownSignalException
import com.weltalio.GlobalApplication
import com.weltalio.deeplink.ChatMessageType
import com.weltalio.prefs.AppPrefs
import com.weltalio.prefs.UserPrefs
import com.weltalio.util.Logger
import java.util.concurrent.CopyOnWriteArrayList
import kr.co.weltalio.amasia.session.UserSession
import org.json.JSONException
import org.json.JSONObject

/**
 * Consumes the user's RabbitMQ queue and forwards chat events to the listeners.
 */

class AppRabbitMq(private val userPref: UserPrefs, private val appPref: AppPrefs) {
  /**
   * Implemented by receivers of chat events; onEvent may throw JSONException, which the delivery
   * handler catches before acknowledging the message.
   */
  interface MessageListener {
    @Throws(JSONException::class)
    fun onEvent(type: ChatMessageType, json: JSONObject)
  }

  private var connection: Connection? = null
  private var channel: Channel? = null
  /**
   * Copy-on-write, so the client's consumer thread can iterate while other threads add or remove
   * listeners without a ConcurrentModificationException.
   */
  private val listeners = CopyOnWriteArrayList<MessageListener>()
  private val factory = ConnectionFactory()

  /**
   * Runs from the connection's shutdown listener; isHardError tells a connection-level failure
   * from a channel-level one in the logs.
   */
  private fun handleShutdown(e: ShutdownSignalException) {
    val clazz = javaClass.simpleName
    com.weltalio.util.Logger.logMessage(clazz, "connectToRabbitMQ", if (e.isHardError) "==== connection error ====" else "==== channel error ====")
    com.weltalio.util.Logger.logMessage(AppRabbitMq::class.java.simpleName, "connectToRabbitMQ", "${e.reason}")
    com.weltalio.util.Logger.logMessage(AppRabbitMq::class.java.simpleName, "connectToRabbitMQ", "${e.reference}")
    com.weltalio.util.Logger.logMessage(AppRabbitMq::class.java.simpleName, "connectToRabbitMQ", "${e.message}")

    com.ixsalio.libs.Logger.log("AppRabbitMq", if (e.isHardError) "==== connection error ====" else "==== channel error ====")
    com.ixsalio.libs.Logger.log("AppRabbitMq", "[reason]${e.reason}")
    com.ixsalio.libs.Logger.log("AppRabbitMq", "[ref]${e.reference}")
    com.ixsalio.libs.Logger.log("AppRabbitMq", "[message]${e.message}")
    com.ixsalio.libs.Logger.logException(Throwable("Mq shutdown"))
  }

  /**
   * Clears the list first, so each call replaces whatever listener was registered and at most one
   * listener is held after it.
   */
  fun addListener(listener: MessageListener) {
    clearListeners()
    if (!listeners.contains(listener)) listeners.add(listener)
  }

  fun clearListeners() {
    listeners.clear()
  }

  /**
   * Any failure is caught and printed, and a partly opened connection and its channel are closed.
   */
  fun connect() {
    try {
      Logger.logMessage(javaClass.simpleName, "connectToRabbitMQ", "Background Mq 연결 시작")
      // Example: user id u1 gives queue u1_queue, while the exchange is named u1 itself.
      val queueName = userPref.userId + "_queue"
      factory.apply {
        setUri("amqp://${appPref.amqpKey}@${appPref.amqpUrl}")
        isAutomaticRecoveryEnabled = true
        Logger.logMessage(this@AppRabbitMq.javaClass.simpleName, "connectToRabbitMQ", "amqp://****@${appPref.amqpUrl}")
        // A 6 second heartbeat with automatic recovery lets the client notice a dead link and
        // reopen it without another connect call.
        requestedHeartbeat = 6
      }
      // Closes any earlier connection so repeated connect calls do not leave an old one open;
      // close errors are ignored.
      try { connection?.close() } catch (ignored: Exception) {}
      connection = factory.newConnection()
      channel = connection?.createChannel()

      connection?.addShutdownListener { e -> handleShutdown(e) }
      (channel as Recoverable).addRecoveryListener(object : RecoveryListener {
        override fun handleRecovery(recoverable: Recoverable) {
          com.weltalio.util.Logger.logMessage(this@AppRabbitMq.javaClass.simpleName, "connectToRabbitMQ", "Background Mq 연결 완료")
        }

        override fun handleRecoveryStarted(recoverable: Recoverable) {
          com.weltalio.util.Logger.logMessage(this@AppRabbitMq.javaClass.simpleName, "connectToRabbitMQ", "Background Mq 연결 시작")
        }
      })

      // Durable fanout exchange: every message published to it reaches each bound queue, so the
      // empty routing key in queueBind below is ignored.
      channel?.exchangeDeclare(userPref.userId, "fanout", true)
      // Durable, not exclusive and not auto-deleted, so queued messages survive while the app is
      // disconnected.
      channel?.queueDeclare(queueName, true, false, false, null)
      // On the first launch the backlog is purged once and the flag cleared, so only messages
      // queued after this point are delivered.
      if (UserSession.getInstance().firstLaunch) {
        channel?.queuePurge(queueName)
        UserSession.getInstance().firstLaunch = false
      }
      channel?.queueBind(queueName, userPref.userId, "")
      // At most 3 unacknowledged deliveries are sent to this consumer at a time.
      channel?.basicQos(3)

      // autoAck is false, so each message stays unacknowledged until basicAck below; the consumer
      // tag is the user id.
      channel?.basicConsume(
          queueName,
          false,
          userPref.userId,
          object : DefaultConsumer(channel) {
            override fun handleDelivery(consumerTag: String, envelope: Envelope, properties: AMQP.BasicProperties, body: ByteArray) {
              super.handleDelivery(consumerTag, envelope, properties, body)

              val tag = envelope.deliveryTag

              com.weltalio.util.Logger.logMessage(this@AppRabbitMq.javaClass.simpleName, "basicConsume", "Background Mq 연결 시작 // listenCnt : ${listeners.size}")

              try {
                val json = JSONObject(String(body))

                if (json.getString("socket_type") == "socket_type_msg") {
                  com.weltalio.util.Logger.logJson(this@AppRabbitMq.javaClass.simpleName, "handleDelivery - SOCKET_TYPE_MSG", json)

                  listeners.forEach {
                    it.onEvent(ChatMessageType.MESSAGE, json)
                  }
                } else if (json.getString("socket_type") == "socket_type_join") {
                  com.weltalio.util.Logger.logJson(this@AppRabbitMq.javaClass.simpleName, "handleDelivery - SOCKET_TYPE_JOIN", json)

                  listeners.forEach {
                    it.onEvent(ChatMessageType.JOIN, json)
                  }
                } else if (json.getString("socket_type") == "socket_type_system") {
                  com.weltalio.util.Logger.logJson(this@AppRabbitMq.javaClass.simpleName, "handleDelivery - SOCKET_TYPE_SYSTEM", json)

                  listeners.forEach {
                    it.onEvent(ChatMessageType.SYSTEM, json)
                  }
                } else if (json.getString("socket_type") == "socket_type_publisher") {
                  // Example: receiver u1 and senderId u2 give channelId u1_u2.
                  val receiverId = userPref.userId
                  json.put("receiverId", receiverId)
                  json.put("channelId", receiverId + "_" + json.getString("senderId"))
                  com.weltalio.util.Logger.logJson(this@AppRabbitMq.javaClass.simpleName, "handleDelivery - SOCKET_TYPE_PUBLISHER", json)

                  listeners.forEach {
                    it.onEvent(ChatMessageType.PUBLISHER, json)
                  }
                } else {
                  com.weltalio.util.Logger.logJson(javaClass.simpleName, "MQ consume handleDelivery not defined", json)
                }

              } catch (e: Exception) {
                e.printStackTrace()
              }
              // Acknowledged after the handler runs whether parsing and the listener succeeded or
              // threw, so a failing message is not redelivered.
              this@AppRabbitMq.channel?.basicAck(tag, false)
            }
          }
      )
      // Asks the broker to redeliver messages left unacknowledged on this channel.
      channel?.basicRecover()

      // When the session holds a referrer code, connect finishes by calling
      // GlobalApplication.logoutToIntro.
      if (UserSession.getInstance().referrerCode != null) {
        GlobalApplication.logoutToIntro()
      }

    } catch (e: Exception) {
      e.printStackTrace()
      try { connection?.close() } catch (ignored: Exception) {}
    }
  }

  /**
   * Closes only what is still open, channel before connection; the fields keep their references,
   * and the next connect replaces them.
   */
  fun disconnect() {
    channel?.takeIf { it.isOpen }?.close()
    connection?.takeIf { it.isOpen }?.close()
    clearListeners()
    com.weltalio.util.Logger.logMessage("AppRabbitMq", "disconnectRabbitMQ", "연결종료")
  }

  fun removeListener(listener: MessageListener) {
    listeners.find { it == listener }?.also {
      listeners.remove(it)
    }
  }
}
