/*
 * Builds a User from a user response, parsing age from its string form, then setting province and
 * city separately rather than joined.
 */
package com.weltalio.mapper;

import com.weltalio.model.User;
import com.weltalio.model.response.UserResponse;

public final class UserMapper {

    public User toUser(UserResponse type) {
        User user = new User(type.getUserId(),
                type.getNickname(),
                type.getImageUrl(),
                Integer.valueOf(Integer.parseInt(type.getAge()))
        );
        user.setProvince(type.getProvince());
        user.setCity(type.getCity());
        return user;
    }

}
