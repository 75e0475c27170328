/*
 * Maps layout resource ids to generated binding classes for this module and lists the dependency
 * mappers to fall back on. getDataBinder turns a layout id into a local index through layoutIdMap,
 * checks the root view's tag string and only then builds the binding. getLayoutId runs the reverse
 * direction, from tag string to resource id. Only include_header is registered, so every other id
 * yields null or 0.
 */
package kr.co.weltalio.amasia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hobby2.talk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.weltalio.amasia.binding.IncludeHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INCLUDEHEADER = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not owned by this
   * mapper; local indexes therefore start at 1.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.include_header, LAYOUT_INCLUDEHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts that this mapper does not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixsalio.libs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEHEADER: {
          // The tag must match exactly; a view inflated from include_header with any other tag
          // throws instead of binding.
          if ("layout/include_header_0".equals(tag)) {
            return new IncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts, the code checks that the first view has a tag but builds no binding,
    // so even a registered layout returns null here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/include_header_0", R.layout.include_header);
    }
  }
}
