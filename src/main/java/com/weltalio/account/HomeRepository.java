/*
 * Fetches the home screen list and the main notice popup through IlrangService. Each method hands
 * the service call to the inherited callAndWrap along with a pass-through mapper and a new empty
 * BaseResponse, and returns callAndWrap's result as Object.
 */
package com.weltalio.account;

import com.weltalio.model.response.BaseResponse;
import com.weltalio.model.response.HomeResponse;
import com.weltalio.network.service.IlrangService;
import com.weltalio.usecase.Result;

import java.util.List;

public interface HomeRepository {
    Object getMainNoticePopup(kotlin.coroutines.Continuation<? super Result<? extends Exception, ? extends BaseResponse<List<HomeResponse>>>> continuation);

    Object getMain(kotlin.coroutines.Continuation<? super Result<? extends Exception, ? extends BaseResponse<List<HomeResponse>>>> continuation);

    final class HomeRepositoryImpl extends CallResultWrapper implements HomeRepository {
        private final IlrangService service;

        public HomeRepositoryImpl(IlrangService service) {
            super();
            this.service = service;
        }

        @Override
        public Object getMainNoticePopup(kotlin.coroutines.Continuation<? super Result<? extends Exception, ? extends BaseResponse<List<HomeResponse>>>> continuation) {
            // MainNoticePopupMapper returns its argument unchanged, so the popup response is not
            // reshaped here.
            return callAndWrap(service.getMainNoticePopup(), MainNoticePopupMapper.INSTANCE, new BaseResponse<>());
        }

        @Override
        public Object getMain(kotlin.coroutines.Continuation<? super Result<? extends Exception, ? extends BaseResponse<List<HomeResponse>>>> continuation) {
            return callAndWrap(service.getMain(), MainListMapper.INSTANCE, new BaseResponse<>());
        }
    }
}
