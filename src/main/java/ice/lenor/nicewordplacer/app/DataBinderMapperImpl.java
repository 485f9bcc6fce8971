/*
 * Maps layout resource ids and view tags to data binding classes for four layouts. getDataBinder
 * turns a layout resource id into a small local constant, then picks the default or landscape
 * binding class by the root view's tag, throwing on a missing or unrecognised tag. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString names the ids declared in
 * BR. Unknown layouts give null or 0, and collectDependencies adds the library's base adapters
 * mapper.
 */
package ice.lenor.nicewordplacer.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ice.lenor.nicewordplacer.app.databinding.ActivitySavedListBindingImpl;
import ice.lenor.nicewordplacer.app.databinding.ActivitySavedListBindingLandImpl;
import ice.lenor.nicewordplacer.app.databinding.FragmentImageLibraryTabBindingImpl;
import ice.lenor.nicewordplacer.app.databinding.FragmentImageLibraryTabBindingLandImpl;
import ice.lenor.nicewordplacer.app.databinding.FragmentShapesBindingImpl;
import ice.lenor.nicewordplacer.app.databinding.FragmentShapesBindingLandImpl;
import ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSAVEDLIST = 1;

  private static final int LAYOUT_FRAGMENTIMAGELIBRARYTAB = 2;

  private static final int LAYOUT_FRAGMENTSHAPES = 3;

  private static final int LAYOUT_ITEMEMPTYDATASET = 4;

  /**
   * Resource id to local constant; SparseIntArray.get returns 0 for an absent key and the
   * constants start at 1, so a result of 0 means an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ice.lenor.nicewordplacer.app.R.layout.activity_saved_list, LAYOUT_ACTIVITYSAVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ice.lenor.nicewordplacer.app.R.layout.fragment_image_library_tab, LAYOUT_FRAGMENTIMAGELIBRARYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ice.lenor.nicewordplacer.app.R.layout.fragment_shapes, LAYOUT_FRAGMENTSHAPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ice.lenor.nicewordplacer.app.R.layout.item_empty_dataset, LAYOUT_ITEMEMPTYDATASET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag says which variant of the layout was inflated; without it no binding class can be
      // chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVEDLIST: {
          // The layout/ tag selects the default binding class and the layout-land/ tag the
          // landscape one.
          if ("layout/activity_saved_list_0".equals(tag)) {
            return new ActivitySavedListBindingImpl(component, view);
          }
          if ("layout-land/activity_saved_list_0".equals(tag)) {
            return new ActivitySavedListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELIBRARYTAB: {
          if ("layout/fragment_image_library_tab_0".equals(tag)) {
            return new FragmentImageLibraryTabBindingImpl(component, view);
          }
          if ("layout-land/fragment_image_library_tab_0".equals(tag)) {
            return new FragmentImageLibraryTabBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_library_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAPES: {
          if ("layout/fragment_shapes_0".equals(tag)) {
            return new FragmentShapesBindingImpl(component, view);
          }
          if ("layout-land/fragment_shapes_0".equals(tag)) {
            return new FragmentShapesBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shapes is invalid. Received: " + tag);
        }
        // Only a default variant exists for this layout, so any other tag is rejected.
        case  LAYOUT_ITEMEMPTYDATASET: {
          if ("layout/item_empty_dataset_0".equals(tag)) {
            return new ItemEmptyDatasetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_dataset is invalid. Received: " + tag);
        }
      }
    }
    // A layout id missing from the table returns null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Both tag variants of a layout map to the same resource id; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper as this mapper's only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys equal the BR constant values, so BR.header (1) converts to header.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "header");
      sKeys.put(2, "icon");
      sKeys.put(3, "subheader");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Seven tags rather than eight, because item_empty_dataset has no landscape variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_saved_list_0", ice.lenor.nicewordplacer.app.R.layout.activity_saved_list);
      sKeys.put("layout-land/activity_saved_list_0", ice.lenor.nicewordplacer.app.R.layout.activity_saved_list);
      sKeys.put("layout/fragment_image_library_tab_0", ice.lenor.nicewordplacer.app.R.layout.fragment_image_library_tab);
      sKeys.put("layout-land/fragment_image_library_tab_0", ice.lenor.nicewordplacer.app.R.layout.fragment_image_library_tab);
      sKeys.put("layout/fragment_shapes_0", ice.lenor.nicewordplacer.app.R.layout.fragment_shapes);
      sKeys.put("layout-land/fragment_shapes_0", ice.lenor.nicewordplacer.app.R.layout.fragment_shapes);
      sKeys.put("layout/item_empty_dataset_0", ice.lenor.nicewordplacer.app.R.layout.item_empty_dataset);
    }
  }
}
