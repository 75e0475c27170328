/*
 * Answers whether a user ID is blocked; the nested implementation forwards each query to the
 * shared BlockRepository instance returned by getInstance().
 */
package com.weltalio.account;

import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;

public interface BlockChecker {
    boolean isBlocked(String userId);

    final class BlockCheckerImpl extends CallResultWrapper implements BlockChecker {
        @Override
        public boolean isBlocked(String userId) {
            return BlockRepository.getInstance().isBlocked(userId);
        }
    }
}
