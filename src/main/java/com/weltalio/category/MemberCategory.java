/*
 * Defines the fixed set of member-grid categories and maps each constant, through switch
 * statements, to a display label, an explanatory message, an icon drawable and a method tag
 * string. Label, message and icon are resolved from Android resources with the caller's Context on
 * every call, so the text follows the current configuration and nothing is cached on the enum.
 * Sub-categories are not stored here but looked up from FilterOption using the constant itself as
 * the key.
 */
package com.weltalio.category;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hobby2.talk.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Declaration order fixes each constant's ordinal and its position in values(), so reordering the
 * constants changes both for any code that relies on them.
 */
public enum MemberCategory implements FilterItem {
	HOT, ONLINE, NEW,
	OVERSEAS,
	PURPOSE, DISTANCE, AREA, AGE, INTEREST, PERSONALITY, STYLE, LANGUAGE, JOB, RELIGION,
	VOICE,
	PIN;

	@Override
	public String getLabel(Context ctx) {
		// The switch lists every constant; adding a constant without a case here lets control
		// reach the throw below, so the gap shows up at runtime instead of as a null label.
		switch (this) {
			case HOT:
				return ctx.getString(R.string.member_grid_category_recommend);
			case ONLINE:
				return ctx.getString(R.string.member_grid_category_online);
			case NEW:
				return ctx.getString(R.string.member_grid_category_new);
			case OVERSEAS:
				return ctx.getString(R.string.member_grid_category_overseas);
			case PURPOSE:
				return ctx.getString(R.string.member_grid_category_purpose);
			case DISTANCE:
				return ctx.getString(R.string.member_grid_category_distance);
			case AREA:
				return ctx.getString(R.string.member_grid_category_area);
			case AGE:
				return ctx.getString(R.string.member_grid_category_age);
			case INTEREST:
				return ctx.getString(R.string.member_grid_category_interest);
			case PERSONALITY:
				return ctx.getString(R.string.member_grid_category_personality);
			case STYLE:
				return ctx.getString(R.string.member_grid_category_style);
			case LANGUAGE:
				return ctx.getString(R.string.member_grid_category_language);
			case JOB:
				return ctx.getString(R.string.member_grid_category_job);
			case RELIGION:
				return ctx.getString(R.string.member_grid_category_religion);
			case VOICE:
				return ctx.getString(R.string.member_grid_category_voice);
			case PIN:
				return ctx.getString(R.string.member_grid_category_pin);
		}
		// Java requires a return or throw after a switch over an enum even when every case
		// returns, because the compiler does not treat it as exhaustive; this line is reached only
		// for a constant with no case.
		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Uses the same resource naming as getLabel with a _message suffix, so a new category needs
	 * both string resources.
	 */
	public final String getMessage(Context ctx) {
		switch (this) {
			case HOT:
				return ctx.getString(R.string.member_grid_category_recommend_message);
			case ONLINE:
				return ctx.getString(R.string.member_grid_category_online_message);
			case NEW:
				return ctx.getString(R.string.member_grid_category_new_message);
			case OVERSEAS:
				return ctx.getString(R.string.member_grid_category_overseas_message);
			case PURPOSE:
				return ctx.getString(R.string.member_grid_category_purpose_message);
			case DISTANCE:
				return ctx.getString(R.string.member_grid_category_distance_message);
			case AREA:
				return ctx.getString(R.string.member_grid_category_area_message);
			case AGE:
				return ctx.getString(R.string.member_grid_category_age_message);
			case INTEREST:
				return ctx.getString(R.string.member_grid_category_interest_message);
			case PERSONALITY:
				return ctx.getString(R.string.member_grid_category_personality_message);
			case STYLE:
				return ctx.getString(R.string.member_grid_category_style_message);
			case LANGUAGE:
				return ctx.getString(R.string.member_grid_category_language_message);
			case JOB:
				return ctx.getString(R.string.member_grid_category_job_message);
			case RELIGION:
				return ctx.getString(R.string.member_grid_category_religion_message);
			case VOICE:
				return ctx.getString(R.string.member_grid_category_voice_message);
			case PIN:
				return ctx.getString(R.string.member_grid_category_pin_message);
		}
		throw new NoWhenBranchMatchedException();
	}

	public final Drawable getIcon(Context context) {
		// The switch only picks a resource id and the single ContextCompat lookup at the end loads
		// it; the default branch guarantees iconId is assigned before that lookup.
		final int iconId;
		switch (this) {
			case HOT:
				iconId = R.drawable.icon_main_recommendation;
				break;
			case ONLINE:
				iconId = R.drawable.icon_main_online;
				break;
			case NEW:
				iconId = R.drawable.icon_main_new;
				break;
			case OVERSEAS:
				iconId = R.drawable.icon_main_oversea;
				break;
			case PURPOSE:
				iconId = R.drawable.icon_main_purpose;
				break;
			case DISTANCE:
				iconId = R.drawable.icon_main_distance;
				break;
			case AREA:
				iconId = R.drawable.icon_main_area;
				break;
			case AGE:
				iconId = R.drawable.icon_main_age;
				break;
			case INTEREST:
				iconId = R.drawable.icon_main_interest;
				break;
			case PERSONALITY:
				iconId = R.drawable.icon_main_personality;
				break;
			case STYLE:
				iconId = R.drawable.icon_main_style;
				break;
			case LANGUAGE:
				iconId = R.drawable.icon_main_language;
				break;
			case JOB:
				iconId = R.drawable.icon_main_job;
				break;
			case RELIGION:
				iconId = R.drawable.icon_main_religion;
				break;
			case VOICE:
				iconId = R.drawable.icon_main_category_voice;
				break;
			case PIN:
				iconId = R.drawable.icon_main_category_pin;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return ContextCompat.getDrawable(context, iconId);
	}

	/**
	 * The options for a category are defined in FilterOption, not in this enum, so changing a
	 * category's sub-categories is done there.
	 */
	public final List<FilterItem> getSubCategories() {
		return FilterOption.getOptions(this);
	}

	/**
	 * 해당 Category 에서 사용되는 method 필드의 값을 응답함.
	 */
	@Override
	public String getMethod() {
		final String tag;
		// Tags do not follow constant names, for example ONLINE gives "login", OVERSEAS gives
		// "country" and AREA gives "province", so they cannot be derived from name().
		switch (this) {
			case HOT:
				tag = "hot";
				break;
			case ONLINE:
				tag = "login";
				break;
			case NEW:
				tag = "new";
				break;
			case OVERSEAS:
				tag = "country";
				break;
			case PURPOSE:
			// Seven constants, PURPOSE through RELIGION, all share "pref", so the tag alone does
			// not identify the category and a caller needing the exact one must keep the constant.
			case INTEREST:
			case PERSONALITY:
			case STYLE:
			case LANGUAGE:
			case JOB:
			case RELIGION:
				tag = "pref";
				break;
			case AGE:
				tag = "age";
				break;
			case AREA:
				tag = "province";
				break;
			case DISTANCE:
				tag = "distance";
				break;
			case VOICE:
				tag = "voice";
				break;
			case PIN:
				tag = "pin";
				break;
			// Every constant has a case above, so this branch exists only to give the compiler a
			// definite assignment of tag and is hit only by an unhandled constant.
			default:
				throw new NoWhenBranchMatchedException();
		}

		return tag;
	}
}
