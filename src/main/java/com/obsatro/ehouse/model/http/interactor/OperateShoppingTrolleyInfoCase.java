/*
 * Sends a shopping-trolley change to the server as JSON. Callers set the operate list or the
 * delete list, plus a flag that chooses between them. buildUseCaseObservable serializes the chosen
 * list with Gson and passes it to RetrofitHelper.operateShoppingTrolleyInfo, the same call for
 * both lists. The setters must run before the observable is built, because the lists are read and
 * serialized only at build time.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.DeleteShoppingTrolleyProductModel;
import com.obsatro.ehouse.model.bean.OperateShoppingTrolleyProductModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/*
  操作购物车
 */
public class OperateShoppingTrolleyInfoCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final Gson gson;

    /**
     * False by default, so the operate list is sent unless setDeleteProduct(true) has been called.
     * Both lists may be set at once, but only the one the flag picks is serialized.
     */
    private boolean isDeleteProduct;

    private List<OperateShoppingTrolleyProductModel> operateProductModelList;

    private List<DeleteShoppingTrolleyProductModel> deleteProductModelList;

    @Inject
    public OperateShoppingTrolleyInfoCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson) {
        super(threadExecutor, postExecutionThread);

        this.mRetrofitHelper = retrofitHelper;

        this.gson = gson;
    }

    public void setDeleteProduct(boolean deleteProduct) {
        isDeleteProduct = deleteProduct;
    }

    public void setOperateProductModelList(List<OperateShoppingTrolleyProductModel> operateProductModelList) {
        this.operateProductModelList = operateProductModelList;
    }

    public void setDeleteProductModelList(List<DeleteShoppingTrolleyProductModel> deleteProductModelList) {
        this.deleteProductModelList = deleteProductModelList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The setters keep references to the lists, so edits made to a list after setting it but
        // before this runs are included in the JSON.
        return isDeleteProduct ? mRetrofitHelper.operateShoppingTrolleyInfo(gson.toJson(deleteProductModelList)) : mRetrofitHelper.operateShoppingTrolleyInfo(gson.toJson(operateProductModelList));
    }
}
