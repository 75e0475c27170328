/*
 * Keeps one process-wide in-memory list of blocked users and refreshes it from the
 * GetBlockUserList use case. requestBlockList passes a BlockRequestSuccessFunction to the use
 * case. Its Result goes through invokeResult and fold to BlockRequestFailureFunction or
 * BlockResultFunction, which call invokeFailure or invokeSuccess. On success the response's list
 * is stored, on failure an empty one, and only then does the caller's callback run. Other code
 * changes the list locally with add and remove and queries it with isBlocked.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.block;

import com.weltalio.GlobalApplication;
import com.weltalio.model.BlockUser;
import com.weltalio.usecase.GetBlockUserList;
import com.weltalio.usecase.Result;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class BlockRepository {
  /**
   * Created lazily on the first getInstance call.
   */
  private static BlockRepository instance;
  GetBlockUserList blockApi;
  private List<BlockUser> blockUsers = new ArrayList();

  private BlockRepository() {
    // blockApi is filled here by the app component; requestBlockList needs it.
    GlobalApplication.getInstance().getAppComponent().injectBlockEntryAdapter(this);
  }

  public static BlockRepository getInstance() {
    if (instance == null) {
      instance = new BlockRepository();
    }
    return instance;
  }

  private Object handleFailure(BlockRepositoryCallback callback, Exception error) {
    // A failed refresh leaves an empty list, so isBlocked then answers false for every id.
    this.setBlockedUsers(new ArrayList<BlockUser>());
    callback.onFailure();
    return null;
  }

  private Object handleSuccess(BlockRepositoryCallback callback, GetBlockUserList.Response response) {
    this.setBlockedUsers(response.getUserList());
    callback.onSuccess();
    return null;
  }

  private Unit handleResult(BlockRepositoryCallback callback, Result result) {
    // fold takes the failure handler first and the success handler second.
    result.fold(new BlockRequestFailureFunction(this, callback), new BlockResultFunction(this, callback));
    return null;
  }

  public void addBlockedUser(BlockUser user) {
    // Inserts at index 0 so the newest block comes first; duplicates are not checked.
    this.blockUsers.add(0, user);
  }

  public void requestBlockList(BlockRepositoryCallback callback) {
    this.blockApi.invoke(new GetBlockUserList.Request(-1), new BlockRequestSuccessFunction(this, callback));
  }

  public List<BlockUser> getBlockedUsers() {
    // Returns the live list, not a copy; changes made by the caller affect the repository.
    return this.blockUsers;
  }

  public boolean isBlocked(String userId) {
    if (blockUsers.isEmpty()) {
      return false;
    }
    for (BlockUser user : blockUsers) {
      if (user.getId().equals(userId)) {
        return true;
      }
    }
    return false;
  }

  public Object invokeFailure(BlockRepositoryCallback callback, Exception error) {
    handleFailure(callback, error);
    return null;
  }

  public Object invokeSuccess(BlockRepositoryCallback callback, GetBlockUserList.Response response) {
    handleSuccess(callback, response);
    return null;
  }

  public Unit invokeResult(BlockRepositoryCallback callback, Result result) {
    handleResult(callback, result);
    return null;
  }

  public void removeBlockedUser(String userId) {
    for (BlockUser user : this.blockUsers) {
      if (user.getId().equals(userId)) {
        List<BlockUser> users = this.blockUsers;
        // Removes only the first entry with a matching id. The break is required because
        // continuing a for-each over a list after removing from it can throw
        // ConcurrentModificationException.
        users.remove(users.indexOf(user));
        break;
      }
    }
  }

  public void clearBlockedUsers() {
    this.blockUsers.clear();
  }

  public void setBlockedUsers(List<BlockUser> users) {
    // Keeps the given list itself, so later add and remove calls modify the caller's list.
    this.blockUsers = users;
  }

  public interface BlockRepositoryCallback {
    void onFailure();

    void onSuccess();
  }
}
