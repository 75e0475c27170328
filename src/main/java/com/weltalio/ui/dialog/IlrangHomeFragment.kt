/*
 * Builds the home screen from a `HomeViewModel` shared with the hosting activity, turning each of
 * its outputs into views: recommended and new member rows, a paged banner, a small banner, a
 * category grid and a notice popup. Some outputs act as navigation events that start profile,
 * category or event activities. Taps on member rows go back into the view model as input.
 * `onCreate` must run injection, then `observeViewModel`, and only then the initial load. The view
 * itself is built later in `onCreateView`.
 */
package com.weltalio.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.weltalio.DeepLinkParser
import com.weltalio.adapter.BannerAdapter
import com.weltalio.adapter.CategoryAdapter
import com.weltalio.model.Banner
import com.weltalio.model.User
import com.weltalio.ui.chat.CategoryViewHolder
import com.weltalio.ui.layoutmanager.WrapGridLayoutManager
import com.weltalio.usecase.category.LoadCategoriesUseCase
import com.weltalio.util.DensityUtils
import com.weltalio.util.observeError
import com.weltalio.util.observeValue
import com.weltalio.viewmodel.HomeViewModel
import kr.co.weltalio.amasia.binding.IlrangHomeBinding
import kr.co.weltalio.amasia.binding.ItemIlrangNewMemberBinding
import kr.co.weltalio.amasia.binding.ItemIlrangTodayRecommendBinding
import kr.co.weltalio.amasia.common.profile.ProfileActivity
import kr.co.weltalio.amasia.main.membergrid.event.EventDetailActivity
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity

class IlrangHomeFragment : ErrorHandlingFragment() {
    private lateinit var binding: IlrangHomeBinding
    /**
     * Lazy because `viewModel` is assigned inside `observeViewModel`; the first access, in
     * `onCreateView`, comes after `onCreate` has set it.
     */
    private val memberAdapter by lazy { CategoryAdapter(viewModel) }
    /**
     * Kept across view recreation so the same adapter can be reattached to the new pager in
     * `onCreateView`.
     */
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Assigned only at the end of `observeViewModel`, so reading it before `onCreate` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: HomeViewModel

    private fun observeViewModel() {
        // Scoped to the activity, so other fragments of the same activity get this instance;
        // `viewModelFactory` must already be injected.
        val vm = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        vm.asOutputView().run {
            observeValue(recommendedUsers) { showRecommendedMembers(it) }
            observeValue(banners) {
                // A null banner list hides the pager instead of clearing the adapter.
                if (it == null) {
                    binding.bannerPager.visibility = View.GONE
                } else {
                    binding.bannerPager.visibility = View.VISIBLE
                    showBanners(it)
                }
            }
            observeValue(newMembers) { showNewMembers(it) }
            // This observer, `userLive` and `event` work as navigation events: a non-null value
            // starts an activity carrying it, and null is ignored.
            observeValue(categoryLive) {
                it?.let {
                    val intent = Intent(activity, MemberRecommendActivity::class.java)
                    intent.putExtra("INTENT_RECOMMEND_METHOD", it.toCategory())
                    startActivity(intent)
                }
            }
            observeValue(userLive) {
                it?.let {
                    val intent = Intent(context, ProfileActivity::class.java)
                    intent.putExtra("INTENT_PROFILE_ACTIVITY", it.id)
                    startActivity(intent)
                }
            }
            observeValue(event) {
                it?.let {
                    val intent = Intent(context, EventDetailActivity::class.java)
                    intent.putExtra("event", it)
                    startActivity(intent)
                }
            }
            observeValue(middleBanner) { showTopBanner(it) }
            observeValue(categories) { it?.let { submitRecommendList(it) } }
            // Shown only when the list is non-null and non-empty, under the fragment tag "00".
            observeValue(mainNoticePopup) {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        NoticePopupDialog(it).show(parentFragmentManager, "00")
                    }
                }
            }
        }
        // View model failures go to `handleFailure`, which defers to the base class.
        observeError(vm.failure, ::handleFailure)
        viewModel = vm
    }

    private fun submitRecommendList(categories: List<LoadCategoriesUseCase.CategoryItem>) {
        // Each use-case item is wrapped for the grid's view holder, and the whole list is rebound.
        memberAdapter.submitList(categories.map { CategoryViewHolder.CategoryData(it) })
        memberAdapter.notifyDataSetChanged()
    }

    private fun showBanners(list: List<Banner>) {
        // The first call creates the adapter and its click listener; later calls replace the item
        // list in place.
        if (bannerAdapter != null) {
            bannerAdapter?.let {
                it.setItemList(list)
                it.notifyDataSetChanged()
            }
        } else {
            val listener = object : BannerAdapter.BannerListener {
                override fun onBannerClick(banner: Banner) {
                    // A banner without `goToDeepLink` does nothing when clicked; otherwise its
                    // parsed link goes to `handleAction`.
                    banner.goToDeepLink?.let { handleAction(DeepLinkParser.INSTANCE.parseDeeplink(it)) }
                }
            }
            bannerAdapter = BannerAdapter(requireContext(), list, listener).also {
                binding.bannerPager.setAdapter(it)
            }
        }
    }

    private fun showNewMembers(newMemberList: List<User>?) {
        // The container is cleared on every emission so repeated emissions never stack rows; a
        // null list leaves it empty.
        binding.todayNewMember.container.removeAllViews()
        newMemberList?.forEach { user ->
            val itemBinding = makeNewMemberView()

            Glide.with(requireContext()).load(user.profileImageUrl).circleCrop().into(itemBinding.profileSmallImageView)
            itemBinding.nicknameTextView.text = user.nickName
            itemBinding.infoTextView.text = user.locationAndAge()

            // New-member taps use `setUser`, while recommended-member taps use `saveUser`.
            itemBinding.root.setOnClickListener { viewModel.asInputView().setUser(user) }

            binding.todayNewMember.container.addView(itemBinding.root)
        }
    }

    /**
     * Null hides the image; a non-null banner loads its image and wires the same deep-link click
     * handling as the pager.
     */
    private fun showTopBanner(banner: Banner?) {
        if (banner != null) {
            binding.smallBannerImage.visibility = View.VISIBLE
            Glide.with(requireContext()).load(banner.imageUrl).into(binding.smallBannerImage)
            binding.smallBannerImage.setOnClickListener {
                banner.goToDeepLink?.let { handleAction(DeepLinkParser.INSTANCE.parseDeeplink(it)) }
            }
        } else {
            binding.smallBannerImage.visibility = View.GONE
        }
    }

    private fun showRecommendedMembers(recommendedList: List<User>?) {
        binding.todayRecommend.container.removeAllViews()
        // One card is inflated per user, and the same URL fills both the large and the small
        // image.
        recommendedList?.forEach { user ->
            val itemBinding = makeRecommendView()

            Glide.with(requireContext()).load(user.profileImageUrl).into(itemBinding.profileBigImageView)
            Glide.with(requireContext()).load(user.profileImageUrl).into(itemBinding.profileSmallImageView)
            itemBinding.nicknameTextView.text = user.nickName
            itemBinding.infoTextView.text = user.locationAndAge()

            itemBinding.root.setOnClickListener { viewModel.asInputView().saveUser(user) }

            binding.todayRecommend.container.addView(itemBinding.root)
        }
    }

    private fun makeNewMemberView(): ItemIlrangNewMemberBinding =
        ItemIlrangNewMemberBinding.inflate(layoutInflater)

    private fun makeRecommendView(): ItemIlrangTodayRecommendBinding =
        ItemIlrangTodayRecommendBinding.inflate(layoutInflater).also {
            // Each card is sized to a fixed 180 × 304 dp with a 12 dp right margin, with every
            // value converted to pixels for the current density.
            it.root.layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dpToPx(resources, 180),
                DensityUtils.dpToPx(resources, 304)
            )

            (it.root.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                0,
                DensityUtils.dpToPx(resources, 12),
                0
            )
        }

    override fun handleFailure(e: Exception) {
        super.handleFailure(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before `observeViewModel`, which reads the injected `viewModelFactory`.
        appComponent.injectHomeFragment(this)

        observeViewModel()
        // Starts the initial data load once every observer is registered.
        viewModel.asInputView().onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IlrangHomeBinding.inflate(inflater).apply {
            categoryList.apply {
                // The category grid lays out four items per row.
                layoutManager = WrapGridLayoutManager(requireContext(), 4)
                adapter = memberAdapter
            }
        }
        // After a view recreation, the surviving adapter is reattached, since `showBanners` only
        // builds one on its first call.
        bannerAdapter?.let { binding.bannerPager.setAdapter(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once, and the reload reuses the same `onCreate` input as
            // the first load.
            binding.swipeRefresh.isRefreshing = false
            viewModel.asInputView().onCreate()
        }
    }
}
