/*
 * Image resource that also carries a GPU filter type, which is set afterwards through its setter.
 */
package app.lens.resource;

import org.obvivex.lib.filter.gpu.GPUFilterType;
import org.obvivex.lib.resource.WBImageRes;

public class LensResource extends WBImageRes {
    private GPUFilterType filterType;

    public void setFilterType(GPUFilterType filterType) {
        this.filterType = filterType;
    }
}
