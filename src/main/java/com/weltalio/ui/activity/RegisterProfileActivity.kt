/*
 * Signup step where the user picks two to nine profile photos with FishBun into nine photo slots,
 * uploads them, and moves on to RecordVoiceProfileActivity. Picked URIs go to
 * ProfileImageViewModel.setImages, and the slots and the button state are rendered from the
 * ViewModel's imageList and isUploadEnabled. completeEvent shows the progress dialog, errorEvent
 * hides it, and uploadEvent hides it, starts the next screen and finishes this one.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.hobby2.talk.R
import com.weltalio.deeplink.ScreenName
import com.weltalio.ui.common.DefaultButton
import com.weltalio.ui.custom.CornerRadiusImageView
import com.weltalio.util.Analytics
import com.weltalio.util.observeError
import com.weltalio.util.observeValue
import com.weltalio.viewmodel.ProfileImageViewModel
import com.sangcomz.fishbun.FishBun
import kr.co.weltalio.amasia.binding.RegisterProfileBinding

class RegisterProfileActivity : BaseActivity() {

    lateinit var viewModel: ProfileImageViewModel

    private val binding by lazy { RegisterProfileBinding.inflate(layoutInflater) }
    /**
     * List order maps image index to slot: imageList entry i is shown in photoViews[i], so a list
     * longer than nine would go past the last slot; the picker's max of 9 keeps it within range.
     */
    private val photoViews by lazy {
        listOf(
                binding.photo01,
                binding.photo02,
                binding.photo03,
                binding.photo04,
                binding.photo05,
                binding.photo06,
                binding.photo07,
                binding.photo08,
                binding.photo09
        )
    }

    private var selectedUris: List<Uri> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // observeViewModel runs after setContentView and injection because it attaches listeners
        // to the inflated binding views.
        appComponent.injectRegisterProfileActivity(this)

        observeViewModel()

    }

    override fun onResume() {
        super.onResume()
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_REGISTER_PHOTO)
    }

    private fun observeViewModel() {
        viewModel = getViewModelFactory().let {
            ViewModelProvider(this, it).get(ProfileImageViewModel::class.java)
        }

        // Null lists are ignored. For example, three photos fill photo01 to photo03, and photo04
        // to photo09 are not touched by this observer.
        observeValue(viewModel.state.imageList) {
            val photos = it ?: return@observeValue

            photos.forEachIndexed { index, photo ->
                photoViews[index].showPhoto(photo)
            }
        }

        observeValue(viewModel.state.isUploadEnabled) {
            when (it ?: return@observeValue) {
                true -> {
                    binding.button.applyState(DefaultButton.DefaultButtonState.Normal)
                }
                false -> {
                    binding.button.applyState(DefaultButton.DefaultButtonState.Disable)
                }
            }
        }

        observeValue(viewModel.state.uploadEvent) {
            // The ViewModel is told first, then the next screen starts and finish removes this one
            // from the back stack.
            viewModel.markNavigated()
            super.hideProgressDialog()
            startActivity(Intent(this, RecordVoiceProfileActivity::class.java))
            finish()
        }

        observeValue(viewModel.state.completeEvent) { super.showProgressDialog() }
        observeValue(viewModel.state.errorEvent) { super.hideProgressDialog() }
        observeError(viewModel.failure, ::handleFailure)

        binding.apply {

            button.apply {
                setTitle(getString(R.string.next))
                setOnClickListener {
                    // A tap on a disabled button does nothing, so upload runs only while the
                    // button is in the Normal state.
                    if (this@RegisterProfileActivity.binding.button.state == DefaultButton.DefaultButtonState.Disable) {
                        return@setOnClickListener
                    }
                    viewModel.submit.upload()
                }
            }

            photoViews.forEach { photoView ->
                photoView.apply {
                    // Every slot opens the same picker, which requires two to nine images with the
                    // current selection preselected; the result replaces the whole image list
                    // rather than filling just the tapped slot.
                    findViewById<CornerRadiusImageView>(R.id.imageView)!!.setOnClickListener {
                        FishBun.with(this@RegisterProfileActivity)
                                .setImageAdapter(com.sangcomz.fishbun.adapter.image.impl.GlideAdapter())
                                .setMinCount(2)
                                .setMaxCount(9)
                                .setSelectedImages(selectedUris as ArrayList<Uri>)
                                .startAlbum()
                    }
                    // Only this slot's view is cleared; selectedUris and the ViewModel's images
                    // stay as they were.
                    findViewById<ImageView>(R.id.deleteBtn)!!.setOnClickListener {
                        photoView.clearPhoto()
                    }
                }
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

                    // selectedUris keeps the ArrayList from the extra so the cast at picker launch
                    // succeeds; the copied list is what goes to the ViewModel.
                    selectedUris = data?.getParcelableArrayListExtra<Uri>("intent_path")!!

                    if (list != null) {
                        viewModel.setImages(list)
                    }

                }
            }
        }
    }

    fun onClickPendingView(view: View) {
    }
}
