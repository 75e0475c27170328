package com.ixsalio.libs.extensions;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberKt {

	public static final String formatWithCommas(int number) {
		// The US locale fixes the grouping separator, for example 1234567 gives "1,234,567" and
		// -1000 gives "-1,000".
		final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
		final String s_process = numberFormat.format(Integer.valueOf(number));
		return s_process;
	}
}
