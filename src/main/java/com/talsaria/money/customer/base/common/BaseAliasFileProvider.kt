/*
 * A FileProvider subclass with no added behaviour, under its own class name.
 */
package com.talsaria.money.customer.base.common

import androidx.core.content.FileProvider

class BaseAliasFileProvider : FileProvider()
