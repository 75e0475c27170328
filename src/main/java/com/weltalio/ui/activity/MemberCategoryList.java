/*
 * Activity that only injects its dependencies and shows the member category layout. It registers
 * no listeners or observers. The binding is inflated lazily on first access, inside onCreate.
 */
package com.weltalio.ui.activity;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kr.co.weltalio.amasia.binding.MemberCategoryListBinding;

public final class MemberCategoryList extends BaseActivity {

    private final Lazy<MemberCategoryListBinding> bindingLazy = LazyKt.lazy(new Function0<MemberCategoryListBinding>() {
        @Override
        public MemberCategoryListBinding invoke() {
            return MemberCategoryListBinding.inflate(getLayoutInflater());
        }
    }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection here runs before super.onCreate, so injected members are already set while the
        // base class's onCreate runs.
        getAppComponent().injectMemberCategoryList(this);
        super.onCreate(savedInstanceState);
        setContentView(bindingLazy.getValue().getRoot());

    }

    /**
     * Cache of views keyed by id. Only non-null lookups are stored, so a missing id is searched
     * again each time, and clearing empties the map.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> hashMap = this.cachedViews;
        View view = hashMap.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                hashMap.put(i, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }
}
