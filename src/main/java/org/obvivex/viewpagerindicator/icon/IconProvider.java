package org.obvivex.viewpagerindicator.icon;

public interface IconProvider {
    /**
     * 获得Icon的资源
     * @param index 指定索引
     * @return 图标资源
     */
     public int getIconResource(int index);
    
    /**
     * Count of icons this provider supplies, one per index.
     */
    public int getCount();
    
}
