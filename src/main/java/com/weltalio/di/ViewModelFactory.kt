/*
 * Supplies ViewModelProvider with ViewModels taken from injected Provider entries keyed by
 * ViewModel class.
 */
package com.weltalio.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
        private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
)
    : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>) : T {
    // Exact key first, else the first entry whose key is a subclass of modelClass; if none is
    // found, IllegalArgumentException is thrown.
    val creator : Provider<ViewModel>? = creators[modelClass] ?: creators.entries.firstOrNull {
      modelClass.isAssignableFrom(it.key)
    }?.value ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

    try {
      return creator?.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
