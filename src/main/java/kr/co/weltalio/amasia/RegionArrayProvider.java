/*
 * Builds a spinner adapter of place names for a selected index, choosing between two families of
 * string-array resources by brand value. createAdapter compares the DATEGLOBE brand's value with
 * "hobbytalk". It then resolves the index through either the city table or the region table and
 * inflates that array with the spinner_item layout. The single instance holds no state, so results
 * depend only on the arguments and the brand value.
 */
package kr.co.weltalio.amasia;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.hobby2.talk.R;

import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.web.Brand;

public final class RegionArrayProvider {
    public static final RegionArrayProvider INSTANCE = new RegionArrayProvider();

    private RegionArrayProvider() {
    }

    /**
     * Indexes 0 through 16 each select one array; any other index, negative or above 16, falls
     * back to jeju_array, the same array as index 16.
     */
    private final int getCityArrayRes(int position) {
        switch (position) {
            case 0:
                return R.array.seoul_array;
            case 1:
                return R.array.gwangju_array;
            case 2:
                return R.array.daegu_array;
            case 3:
                return R.array.daejeon_array;
            case 4:
                return R.array.busan_array;
            case 5:
                return R.array.ulsan_array;
            case 6:
                return R.array.incheon_array;
            case 7:
                return R.array.kwangwon_array;
            case 8:
                return R.array.gyeonggido_array;
            case 9:
                return R.array.gyeongsangnamdo_array;
            case 10:
                return R.array.gyeongsangbukdo_array;
            case 11:
                return R.array.jeollanamdo_array;
            case 12:
                return R.array.jeollabukdo_array;
            case 13:
                return R.array.chungcheongnamdo_array;
            case 14:
                return R.array.chungcheongbukdo_array;
            case 15:
                return R.array.sejong_array;
            case 16:
                return R.array.jeju_array;
            default:
                return R.array.jeju_array;
        }
    }

    private final int getRegionArrayRes(int position) {
        // Index 0 and every index outside 1 to 16 give region_armm; for example, 1 gives
        // region_car, 3 gives region_ilocos, and 17 or -1 give region_armm.
        return position != 0 ? (position == 1 ? R.array.region_car : (position == 2 ? R.array.region_ncr : (position == 3 ? R.array.region_ilocos : (position == 4 ? R.array.region_cagayan : (position == 5 ? R.array.region_central_luzon : (position == 6 ? R.array.region_calabarzon : (position == 7 ? R.array.region_mimaropa : (position == 8 ? R.array.region_zamboanga : (position == 9 ? R.array.region_bicol : (position == 10 ? R.array.region_western : (position == 11 ? R.array.region_central_visayas : (position == 12 ? R.array.region_eastern : (position == 13 ? R.array.region_northern : (position == 14 ? R.array.region_davao : (position == 15 ? R.array.region_soccsksargen : (position == 16 ? R.array.region_caraga : R.array.region_armm)))))))))))))))) : R.array.region_armm;
    }

    public final ArrayAdapter<CharSequence> createAdapter(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        // City arrays are used unless the DATEGLOBE value equals "hobbytalk"; for example,
        // position 2 then resolves to daegu_array, and otherwise to region_ncr.
        boolean useCityArrays = !Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue());
        int cityArrayRes = useCityArrays ? getCityArrayRes(position) : getRegionArrayRes(position);
        ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(context, cityArrayRes, R.layout.spinner_item);
        // Asserts that the library call returned an adapter, and throws if it did not.
        Intrinsics.checkNotNullExpressionValue(createFromResource, "createFromResource(conte…), R.layout.spinner_item)");
        return createFromResource;
    }
}
