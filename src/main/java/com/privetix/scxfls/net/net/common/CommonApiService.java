package com.privetix.scxfls.net.net.common;

import com.privetix.scxfls.net.net.DataResponse;
import com.privetix.scxfls.net.net.common.dto.LoginDto;
import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.net.net.common.vo.UserFeatureVO;

import java.util.List;

/**
 * 服务器接口（同步调用，见 HttpUtils.getService）
 */
public interface CommonApiService {

    DataResponse<Object> register(LoginDto dto);

    DataResponse<LoginVO> login(LoginDto dto);

    /** 当前用户拥有的功能 */
    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);
}
