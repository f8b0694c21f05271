/*
 * Builds a fixed in-memory list of filter resources and serves it through the ResManager
 * count-and-index interface. The constructor fills the list at once, so getCount and getRes are
 * usable as soon as construction returns. Each entry pairs an asset thumbnail with a GPU filter
 * type and holds the provider's context.
 */
package app.lens.resource;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.manager.ResManager;

public class LensResourceProvider implements ResManager {
    private List<LensResource> resources = new ArrayList<>();
    private Context context;

    public LensResourceProvider(Context context) {
        this.context = context;
        initFilters();
    }

    private void initFilters() {
        // The order here is the index order that getRes sees: index 0 is the first thumbnail and
        // index 1 the second.
        resources.add(createFilterRes("lens/cc1.png", GPUFilterType.DAT_FENNEN));
        resources.add(createFilterRes("lens/cc2.png", GPUFilterType.Y1975));
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public WBRes getRes(int index) {
        // There is no bounds check here, so indexes outside 0 to getCount()-1 throw from List.get.
        return resources.get(index);
    }

    public LensResource createFilterRes(String thumbName,
                                        GPUFilterType filterType) {
        // The icon and image locations are both set to ASSERT, with the thumbnail name as the icon
        // file. No image file name is set here.
        LensResource res = new LensResource();
        res.setIconFileName(thumbName);
        res.setIconType(WBRes.LocationType.ASSERT);
        res.setImageType(WBRes.LocationType.ASSERT);
        res.setFilterType(filterType);
        res.setContext(context);
        return res;
    }
}
