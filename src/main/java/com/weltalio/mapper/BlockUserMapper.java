/*
 * Builds a BlockUser from a user response, parsing the block id and age from strings and joining
 * province and city with one space.
 */
package com.weltalio.mapper;

import com.weltalio.model.BlockUser;
import com.weltalio.model.response.UserResponse;

public final class BlockUserMapper {

    public BlockUser toBlockUser(UserResponse type) {
        return new BlockUser(type.getUserId(),
                type.getNickname(),
                Long.parseLong(type.getUserBlockId()),
                Integer.parseInt(type.getAge()),
                type.getProvince() + " " + type.getCity(),
                type.getImageUrl()
        );
    }

}
