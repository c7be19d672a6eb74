package com.privetix.scxfls.net.net.common.dto;

import com.privetix.scxfls.net.net.common.BaseDto;

/**
 * 打赏榜单的参数：页号（从 0 开始）和排序（"" 默认按金额，"time" 按时间，"price" 按金额）
 */
public class DashangListDto extends BaseDto {
    public int pageIndex;
    public String orderBy;
}
