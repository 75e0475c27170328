/*
 * Lets the user send one message, either typed text or a single picked image, to the recipients
 * passed in the launching Intent under "list", with the "type" extra forwarded to
 * SendMultiMessageUseCase. Text and photo replace each other: typing clears the picked image URIs,
 * and picking an image clears the text. The submit handler therefore sends Image whenever
 * selectedUris is non-empty and Text otherwise. isSending blocks repeat taps until the use-case
 * callback resets it, hides the progress dialog, and either reports the failure or finishes the
 * activity.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.hobby2.talk.R
import com.ixsalio.libs.extensions.setTextChangedListener
import com.weltalio.ui.common.DefaultButton
import com.weltalio.ui.custom.CornerRadiusImageView
import com.weltalio.usecase.SendMultiMessageUseCase
import com.weltalio.util.Logger
import com.weltalio.util.UriPathResolver
import com.sangcomz.fishbun.FishBun
import javax.inject.Inject
import kr.co.weltalio.amasia.binding.ActivityMultiMessageSendBinding

class MultiMessageSendActivity : BaseActivity() {

    @Inject
    lateinit var postSendMultiMessage: SendMultiMessageUseCase
    private val binding by lazy { ActivityMultiMessageSendBinding.inflate(layoutInflater) }
    private var selectedUris: MutableList<Uri> = ArrayList()
    var isSending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before any listener is set up, so postSendMultiMessage is assigned
        // before the submit handler can read it; reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        appComponent.injectMultiMessageSendActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        val type = intent.getStringExtra("type")
        val list = intent.getStringArrayListExtra("list")

        list?.forEach { Logger.logDebug(MultiMessageSendActivity::class.java.simpleName, "onCreate", it.toString()) }

        val title = getString(R.string.group_message_send_title)
        binding.header.setTitle(title)

        // Non-empty text enables submit and drops any picked image so the send goes out as Text;
        // only the empty branch disables, and it leaves selectedUris alone.
        binding.messageEditText.setTextChangedListener { text ->
            if (text.isNotEmpty()) {
                selectedUris.clear()
                binding.submitButton.applyState(DefaultButton.DefaultButtonState.Normal)
            } else {
                binding.submitButton.applyState(DefaultButton.DefaultButtonState.Disable)
            }
        }

        binding.apply {
            photoImageView.apply {
                // The picker is limited to exactly one image and gets the current selection as
                // preselected; the ArrayList cast holds because selectedUris starts as an
                // ArrayList and is later replaced by the ArrayList from the result extra.
                findViewById<CornerRadiusImageView>(R.id.imageView)!!.setOnClickListener {
                    FishBun.with(this@MultiMessageSendActivity)
                            .setImageAdapter(com.sangcomz.fishbun.adapter.image.impl.GlideAdapter())
                            .setMinCount(1)
                            .setMaxCount(1)
                            .setSelectedImages(selectedUris as ArrayList<Uri>)
                            .startAlbum()

                }
                // Removing the photo clears both the preview and the stored URI and disables
                // submit until new text is typed or another image is picked.
                findViewById<ImageView>(R.id.deleteBtn)!!.setOnClickListener {

                    photoImageView.clearPhoto()
                    selectedUris.clear()
                    submitButton.applyState(DefaultButton.DefaultButtonState.Disable)
                }
            }
        }

        val buttonTitle = getString(R.string.group_message_submit_button_title_01)
        binding.submitButton.setTitle(buttonTitle)
        binding.submitButton.setOnClickListener {
            // The flag is set before the request starts and is cleared only inside the use-case
            // callback, so taps during a send are ignored.
            if (isSending) return@setOnClickListener

            isSending = true
            showProgressDialog()

            val users = list ?: return@setOnClickListener

            // With one picked URI, its file path is resolved and sent as Image, falling back to an
            // empty string when the resolver returns null; the text field is not sent in this
            // case.
            if (selectedUris.isNotEmpty()) {
                val imageFile = UriPathResolver.resolvePath(this, selectedUris.first()) ?: ""
                postSendMultiMessage.invoke(
                        SendMultiMessageUseCase.Request(
                                SendMultiMessageUseCase.SendType.Image,
                                type ?: "",
                                imageFile,
                                users
                        ),
                        { result ->
                            isSending = false
                            hideProgressDialog()

                            // The first lambda receives the failure and passes it to
                            // handleFailure; on success the screen closes.
                            result.fold(
                                    ::handleFailure,
                                    {
                                        finish()
                                    }
                            )
                        }
                )

            } else {
                // With no image selected, the current EditText contents are sent as the message
                // body.
                postSendMultiMessage.invoke(
                        SendMultiMessageUseCase.Request(
                                SendMultiMessageUseCase.SendType.Text,
                                type ?: "",
                                binding.messageEditText.text.toString(),
                                users
                        ),
                        { result ->
                            isSending = false
                            hideProgressDialog()

                            result.fold(
                                    ::handleFailure,
                                    {
                                        finish()
                                    }
                            )
                        }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the album opened by FishBun
            27 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val list = data?.getParcelableArrayListExtra<Uri>("intent_path")
                            ?.toList()

                    // selectedUris keeps the ArrayList instance so the next picker launch can
                    // preselect it; list is a separate read-only copy used for the preview.
                    selectedUris = data?.getParcelableArrayListExtra<Uri>("intent_path")!!

                    if (list != null) {
                        // Only the first URI is shown. Clearing the text fires the text listener
                        // with empty text, which disables the button, so Normal must be applied
                        // after it to allow the image send.
                        binding.photoImageView.showPhoto(list.first())
                        binding.messageEditText.text = null
                        binding.submitButton.applyState(DefaultButton.DefaultButtonState.Normal)
                    }

                }
            }
        }
    }
}
